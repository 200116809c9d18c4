/*
 * Covers the mine tab of MainActivity: the profile header, the free-play count and VIP time, the
 * grade badge, and the history strip. It also covers pull-to-refresh, the jump row built from the
 * jump config, the routes to other screens, and the dialogs behind several buttons. openMine
 * launches quietly, opens the tab and waits until the play count has text. Tests then edit
 * server.state and call showAgain to watch the views follow each new reply.
 */
package com.telvilor.jztq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvilor.jztq.ui.activity.MainActivity;
import com.telvilor.jztq.ui.activity.home.VideoPlayDetailsActivity;
import com.telvilor.jztq.ui.activity.mine.ChenghaoActivity;
import com.telvilor.jztq.ui.activity.mine.CollectActivity2;
import com.telvilor.jztq.ui.activity.mine.LoginActivity;
import com.telvilor.jztq.ui.activity.mine.ProblemActivity;
import com.telvilor.jztq.ui.activity.mine.SetActivity;
import com.telvilor.jztq.ui.activity.mine.StoreActivity;
import com.telvilor.jztq.ui.activity.mine.TaskActivity;
import com.telvilor.jztq.ui.activity.mine.UserInfoActivity;
import com.telvilor.jztq.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import standin.AdNetwork;

public class MineTabTest extends AppHarness {
    /**
     * Set by openMine, which every test calls before touching the activity.
     */
    private MainActivity main;

    private JsonObject user() {
        return server.state.getAsJsonObject("user");
    }

    private void openMine() throws Exception {
        main = quietLaunch();
        main.findViewById(R.id.mine_ll).performClick();
        // The view exists only once the fragment is inflated, and it has text only once the
        // play-count reply is shown.
        await(() -> main.findViewById(R.id.vipNum) != null && text(R.id.vipNum).length() > 0);
        settle();
    }

    /** Shows another tab and the mine tab again, which reloads the profile and the history. */
    private void showAgain() {
        main.findViewById(R.id.rank_ll).performClick();
        settle();
        // Clearing the log first makes awaitRequest below wait for this reload's play check rather
        // than an earlier one.
        server.requests.clear();
        main.findViewById(R.id.mine_ll).performClick();
        awaitRequest("/api/user/determineWhetherTheVideoCanBePlayed");
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int badge() {
        // Resource id the badge image was built from, for comparison with R.drawable values.
        return shadowOf(((ImageView) main.findViewById(R.id.chenghao)).getDrawable()).getCreatedFromResId();
    }

    private Intent clickFor(int id) {
        main.findViewById(id).performClick();
        settle();
        // Returns the next activity the app started, or null if the click started none.
        return shadowOf((Application) app()).getNextStartedActivity();
    }

    @Test
    public void profileShowsUserAvatarBadgeAndFreePlays() throws Exception {
        openMine();
        assertEquals("追番小能手", text(R.id.nickname));
        assertEquals("用户ID：100086", text(R.id.user_id));
        assertEquals("金币：120", text(R.id.gold));
        assertEquals(R.drawable.ic_ch3, badge());
        await(() -> ((ImageView) main.findViewById(R.id.headImg)).getDrawable() != null);
        // 3 of 5 free plays are used, and a non-VIP user has the time row hidden.
        assertEquals("3/5", text(R.id.vipNum));
        assertEquals(View.GONE, main.findViewById(R.id.vipTime).getVisibility());
    }

    @Test
    public void vipShowsDoneWithItsTimeOrCountdown() throws Exception {
        user().addProperty("vip", true);
        user().addProperty("vipTime", "永久VIP");
        openMine();
        assertEquals("已完成", text(R.id.vipNum));
        assertEquals("永久VIP", text(R.id.vipTime));
        // An end time 90 minutes ahead shows as a countdown of 01:29 or 01:30, depending on how
        // many seconds pass before the view updates.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 90 * 60_000));
        user().addProperty("vipTime", end);
        showAgain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.vipTime).getVisibility());
        assertTrue(text(R.id.vipTime), text(R.id.vipTime).matches("会员剩余时间：01:(29|30):\\d\\d"));
        // A past end time is shown as the raw date after the prefix instead of as a countdown.
        user().addProperty("vipTime", "2020-01-01 00:00:00");
        showAgain();
        assertEquals("会员剩余时间：2020-01-01 00:00:00", text(R.id.vipTime));
        // Each reload asks for the profile once, counted since showAgain cleared the log.
        assertEquals(1, Collections.frequency(server.requests, "/api/user/findUserInfo"));
        // With all five plays used the count reads 5/5 and the time row hides, even though the
        // user is still marked VIP.
        server.state.getAsJsonObject("play").addProperty("played", 5);
        showAgain();
        assertEquals("5/5", text(R.id.vipNum));
        assertEquals(View.GONE, main.findViewById(R.id.vipTime).getVisibility());
    }

    @Test
    public void badgeFollowsGradeAndOtherGradesKeepIt() throws Exception {
        user().addProperty("grade", 0);
        openMine();
        assertEquals(R.drawable.ic_ch1, badge());
        user().addProperty("grade", 5);
        showAgain();
        assertEquals(R.drawable.ic_ch6, badge());
        // Grade 0 gives ic_ch1 and grade 5 gives ic_ch6; grade 9 has no badge of its own, so the
        // previous one stays.
        user().addProperty("grade", 9);
        showAgain();
        assertEquals(R.drawable.ic_ch6, badge());
    }

    @Test
    public void historyStripListsTheFirstPageAndOpensTheShow() throws Exception {
        JsonArray history = server.state.getAsJsonArray("history");
        // Nine copies on top of the three default entries make twelve, and the strip shows the
        // first ten.
        for (int i = 0; i < 9; i++) {
            history.add(history.get(0).deepCopy());
        }
        openMine();
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        assertEquals(10, strip.getAdapter().getItemCount());
        assertEquals("名侦探柯南", ((TextView) strip.getChildAt(1).findViewById(R.id.title)).getText().toString());
        strip.getChildAt(1).performClick();
        // A row click opens the details screen, passing that entry's link, title, id and source
        // index as string extras.
        Intent details = shadowOf((Application) app()).getNextStartedActivity();
        assertEquals(VideoPlayDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("https://video.app.example/2", details.getStringExtra("detail_link"));
        assertEquals("名侦探柯南", details.getStringExtra("sourceTitle"));
        assertEquals("12", details.getStringExtra("id"));
        assertEquals("1120", details.getStringExtra("sourceIndex"));
    }

    @Test
    public void pullToRefreshAndShowingTheTabAgainReload() throws Exception {
        openMine();
        user().addProperty("nickname", "新昵称");
        server.state.getAsJsonArray("history").remove(0);
        server.requests.clear();
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // Idling the main looper for two seconds lets the refresh layout's timed start run before
        // the reload is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        awaitRequest("/api/user/determineWhetherTheVideoCanBePlayed");
        assertTrue(server.requests.contains("/api/video/historicalRecords"));
        assertEquals("新昵称", text(R.id.nickname));
        // One of the three history entries was removed, so the reloaded strip has two.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        user().addProperty("nickname", "又一个");
        showAgain();
        assertEquals("又一个", text(R.id.nickname));
    }

    @Test
    public void jumpRowShowsDefaultsUntilTheServerListReplacesIt() throws Exception {
        // With no config in the reply the row keeps its five default entries; the first has
        // neither a package nor a link, so a click only shows a toast.
        server.state.remove("commonJumpConfig");
        openMine();
        RecyclerView row = main.findViewById(R.id.bottomRecyclerView);
        assertEquals(5, row.getAdapter().getItemCount());
        assertEquals("动漫", ((TextView) row.getChildAt(0).findViewById(R.id.title)).getText().toString());
        row.getChildAt(0).performClick();
        assertEquals("暂无可跳转的链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jumpRowTakesTheServerList() throws Exception {
        // A single comic entry with only a link replaces the defaults with one row, and clicking
        // it opens that link.
        server.state.getAsJsonObject("commonJumpConfig").add("configs", new Gson().fromJson(
                "{\"comic\":[{\"downloadUrl\":\"https://comic.app.example\"}]}", JsonObject.class));
        openMine();
        awaitRequest("/api/system/commonJumpConfig");
        RecyclerView row = main.findViewById(R.id.bottomRecyclerView);
        assertEquals(1, row.getAdapter().getItemCount());
        row.getChildAt(0).performClick();
        assertEquals("https://comic.app.example", shadowOf((Application) app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void jumpRowHidesWhenTheSelfSwitchIsOff() throws Exception {
        server.state.getAsJsonObject("commonJumpConfig").addProperty("selfEnabled", false);
        openMine();
        awaitRequest("/api/system/commonJumpConfig");
        // selfEnabled false hides the whole row.
        assertEquals(View.GONE, main.findViewById(R.id.bottomJumpLl).getVisibility());
    }

    @Test
    public void repliesThatArriveAfterLeavingAreDroppedWithoutFailing() throws Exception {
        openMine();
        main.findViewById(R.id.rank_ll).performClick();
        settle();
        server.requests.clear();
        ShadowLog.clear();
        // Both requests go out while this block holds server.state's monitor, and the activity is
        // destroyed before the block releases it, so their replies arrive after the screen is
        // gone.
        synchronized (server.state) {
            main.findViewById(R.id.mine_ll).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            mainController.pause().stop().destroy();
        }
        settle();
        assertTrue(server.requests.contains("/api/user/findUserInfo"));
        assertTrue(server.requests.contains("/api/video/historicalRecords"));
        // Both requests were made, and their late replies are dropped without logging anything
        // under the Presenter tag.
        assertEquals("[]", ShadowLog.getLogsForTag("Presenter").toString());
    }

    @Test
    public void routesOpenTheirScreens() throws Exception {
        openMine();
        // Each pair holds a view id and the activity its click must start.
        Object[][] routes = {{R.id.shangcheng, StoreActivity.class}, {R.id.set, SetActivity.class},
                {R.id.huiyuan, TaskActivity.class}, {R.id.changjian, ProblemActivity.class},
                {R.id.chenghao, ChenghaoActivity.class}};
        for (Object[] route : routes) {
            assertEquals(((Class<?>) route[1]).getName(), clickFor((Integer) route[0]).getComponent().getClassName());
        }
        Intent collect = clickFor(R.id.collect);
        assertEquals(CollectActivity2.class.getName(), collect.getComponent().getClassName());
        // Collect opens with type 0, and the small history entry opens with type 1.
        assertEquals("0", collect.getStringExtra("type"));
        assertEquals("1", clickFor(R.id.history_small).getStringExtra("type"));
        assertEquals("https://kefu.app.example/chat", clickFor(R.id.kefu).getDataString());
    }

    @Test
    public void headerAvatarAndNicknameOpenLoginUntilLoggedIn() throws Exception {
        openMine();
        // Before login all three header views open the login screen; once LOGIN is set they open
        // user info.
        for (int id : new int[]{R.id.mineTop, R.id.headImg, R.id.changeNickname}) {
            assertEquals(LoginActivity.class.getName(), clickFor(id).getComponent().getClassName());
        }
        SpUtils.putBoolean(app(), "LOGIN", true);
        for (int id : new int[]{R.id.mineTop, R.id.headImg, R.id.changeNickname}) {
            assertEquals(UserInfoActivity.class.getName(), clickFor(id).getComponent().getClassName());
        }
    }

    @Test
    public void vipButtonRewardsOnlyUsersWithoutFreePlays() throws Exception {
        openMine();
        main.findViewById(R.id.vip).performClick();
        // While free plays are left, the button only shows a toast.
        assertEquals("您的免费次数还有剩余", ShadowToast.getTextOfLatestToast());
        server.state.getAsJsonObject("play").addProperty("played", 5);
        showAgain();
        main.findViewById(R.id.vip).performClick();
        // With all five plays used it runs the reward, after which the limit becomes 8 and the
        // count reads 5/8.
        awaitRequest("/api/AD/incentiveCallback");
        showAgain();
        assertEquals("5/8", text(R.id.vipNum));
        user().addProperty("vip", true);
        showAgain();
        main.findViewById(R.id.vip).performClick();
        // A VIP user gets a toast instead.
        assertEquals("您已经是会员了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disclaimerShowsPrompt() throws Exception {
        openMine();
        main.findViewById(R.id.mianze).performClick();
        Dialog tip = dialogWith("免责声明");
        assertNotNull(tip);
        assertTrue(hasText(tip.getWindow().getDecorView(), main.getString(R.string.prompt8)));
    }

    @Test
    public void requestSendsOnlyANamedShow() throws Exception {
        openMine();
        main.findViewById(R.id.qiufan).performClick();
        Dialog dialog = dialogWith("输入想看的番剧名称");
        click(dialog, R.id.button);
        // An empty name shows a toast and keeps the dialog open.
        assertEquals("请输入番剧名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.input)).setText(" 鬼灭之刃 ");
        // Surrounding spaces are trimmed before the name is sent, and exactly one request is
        // stored.
        click(dialog, R.id.button);
        assertFalse(dialog.isShowing());
        awaitRequest("/api/anime/requestFan");
        assertEquals("鬼灭之刃", server.state.getAsJsonArray("requestedFans").get(0).getAsString());
        assertEquals(1, server.state.getAsJsonArray("requestedFans").size());
        assertEquals("求番成功，我们尽快为您找到此资源", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTextAndLinkThroughAChooser() throws Exception {
        openMine();
        Intent chooser = clickFor(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The SEND text is the share text, a blank line, then the share link.
        assertEquals(main.getString(R.string.share_txt) + "\n\n" + main.getString(R.string.share_url),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerOpensRetainDialogAndBannerAdShows() throws Exception {
        openMine();
        // The banner ad view shows the BANNER text, and the retain dialog stays closed until the
        // banner is clicked.
        assertTrue(hasText(main.findViewById(R.id.adsView), AdNetwork.BANNER));
        assertNull(dialogWith("新番预约"));
        main.findViewById(R.id.mine_banner).performClick();
        assertNotNull(dialogWith("新番预约"));
    }
}
