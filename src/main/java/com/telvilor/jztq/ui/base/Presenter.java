/*
 * Builds each of the app's API calls from a path constant and optional form fields, and sends all
 * of them through post. post starts one thread per call, form-encodes the name, value pairs and
 * reads the whole reply. It parses the reply with the shared Gson into the requested type before
 * calling a handler. riskStatus and loadAdvertisementConfiguration first pick a member out of a
 * raw JsonObject, and incentiveCallback drops the reply. Calls never wait for one another, so
 * replies can reach the view in any order.
 */
package com.telvilor.jztq.ui.base;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvilor.jztq.bean.AdsBean;
import com.telvilor.jztq.bean.AllConfigurationBean;
import com.telvilor.jztq.bean.CommonJumpConfigBean;
import com.telvilor.jztq.bean.HistoryListBean;
import com.telvilor.jztq.bean.ResultBean;
import com.telvilor.jztq.bean.SystemUpdataBean;
import com.telvilor.jztq.bean.UserInfoBean;
import com.telvilor.jztq.bean.UserPlayPermissionBean;
import com.telvilor.jztq.contants.Contast;
import com.telvilor.jztq.utils.LogUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.Consumer;

/**
 * Sends the app's requests as form POSTs to Contast.URL, or to the server that the JVM system
 * property "api.url" names, and hands the Gson-parsed reply to the view on the request's thread.
 */
public class Presenter {
    private static final String TAG = "Presenter";
    /**
     * One instance serves every request thread; Gson keeps no per-call state.
     */
    private static final Gson GSON = new Gson();
    private final BaseView view;

    public Presenter(BaseView view) {
        this.view = view;
    }

    /**
     * When set, the "api.url" property replaces Contast.URL, and the path is joined to it by plain
     * concatenation.
     */
    private static String url(String path) {
        return System.getProperty("api.url", Contast.URL) + path;
    }

    public void riskStatus() {
        String base = System.getProperty("api.url");
        // RISK_URL is used whole, not joined to Contast.URL. With an override, only its path is
        // kept, and its scheme, host and query are dropped.
        String url = base == null ? Contast.RISK_URL : base + URI.create(Contast.RISK_URL).getPath();
        // The view gets the negation of data.risk, so risk false reports true. A reply missing
        // either member throws inside post and is only logged.
        post(url, JsonObject.class, bean -> view.riskStatus(
                !bean.getAsJsonObject("data").get("risk").getAsBoolean()));
    }

    public void getAllConfiguration() {
        post(url(Contast.SYSTEM_GETALLCONFIGURATION), AllConfigurationBean.class, view::allConfiguration);
    }

    public void loadAdvertisementConfiguration() {
        post(url(Contast.LOADADVERTISEMENTCONFIGURATION), JsonObject.class,
                bean -> view.adsConfiguration(GSON.fromJson(bean.get("data"), AdsBean.class)));
    }

    public void versionUpdate(String versionCode, String versionName, int adId, String platform) {
        post(url(Contast.SYSTEM_VERSIONUPDATE), SystemUpdataBean.class, view::versionUpdate,
                "versionCode", versionCode, "versionName", versionName, "adId", "" + adId, "platform", platform);
    }

    public void commonJumpConfig() {
        post(url(Contast.SYSTEM_COMMON_JUMP_CONFIG), CommonJumpConfigBean.class, view::commonJumpConfig);
    }

    public void giftMembership() {
        post(url(Contast.VIP_GIFTMEMBERSHIP), ResultBean.class, view::giftMembership);
    }

    public void incentiveCallback() {
        post(url(Contast.AD_INCENTIVECALLBACK), ResultBean.class, bean -> { });
    }

    public void collectingTasks(String type) {
        post(url(Contast.TASK_COLLECTINGTASKS), ResultBean.class, view::collectingTasks, "type", type);
    }

    public void requestFan(String name) {
        post(url(Contast.ANIME_REQUESTFAN), ResultBean.class, view::requestFan, "name", name);
    }

    public void historicalRecords(int pageNo, int pageSize) {
        post(url(Contast.VIDEO_HISTORICALRECORD), HistoryListBean.class, view::historicalRecords,
                "pageNo", "" + pageNo, "pageSize", "" + pageSize);
    }

    public void findUserInfo() {
        post(url(Contast.USER_FINDUSERINFO), UserInfoBean.class, view::findUserInfo);
    }

    public void determineWhetherTheVideoCanBePlayed() {
        post(url(Contast.DETERMINEWHETHERTHEVIDEOCANBEPLARED), UserPlayPermissionBean.class,
                view::determineWhetherTheVideoCanBePlayed);
    }

    /**
     * params are name, value pairs. A failed request or unreadable reply is logged and reaches no
     * callback.
     */
    private <T> void post(String url, Class<T> type, Consumer<T> callback, String... params) {
        // The "request " name prefix is what the test harness's settle watches to see that calls
        // are still in flight.
        new Thread(() -> {
            try {
                StringBuilder body = new StringBuilder();
                // For versionUpdate("12", "1.2", 3, "android") the body is
                // versionCode=12&versionName=1.2&adId=3&platform=android. Only values are encoded,
                // and with no params the body stays empty.
                for (int i = 0; i < params.length; i += 2) {
                    body.append(i == 0 ? "" : "&").append(params[i]).append('=')
                            .append(URLEncoder.encode(params[i + 1], "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                String reply;
                try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                    // \A makes next() return the whole stream as one token. An empty body makes
                    // next() throw, as an error status does in getInputStream, and both end in the
                    // catch.
                    reply = in.useDelimiter("\\A").next();
                }
                // The handler runs inside the same try, so its exceptions are logged too.
                callback.accept(GSON.fromJson(reply, type));
            } catch (Exception e) {
                LogUtil.e(TAG, url + " 请求失败: " + e);
            }
        }, "request " + url).start();
    }
}
