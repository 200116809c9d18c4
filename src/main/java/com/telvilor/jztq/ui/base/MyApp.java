package com.telvilor.jztq.ui.base;

import android.app.Activity;
import android.app.Application;

import com.telvilor.jztq.bean.AdsBean;
import com.telvilor.jztq.bean.AllConfigurationBean;
import com.telvilor.jztq.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the start and the profile requests fetched, and every open BaseActivity.
 */
public class MyApp extends Application {
    private static MyApp instance;
    /**
     * Set by SplashActivity from the risk check; false marks the device as at risk.
     */
    public static boolean isNoRisk;
    public static AllConfigurationBean allConfigData;
    public static UserInfoBean userInfoBean;
    final List<Activity> activities = new ArrayList<>();
    private AdsBean adsBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public AdsBean getAdsBean() {
        return adsBean;
    }

    public void setAdsBean(AdsBean adsBean) {
        this.adsBean = adsBean;
    }

    /**
     * Finishes every open activity, which ends the app.
     */
    public static void exit() {
        for (Activity activity : new ArrayList<>(instance.activities)) {
            activity.finish();
        }
    }
}
