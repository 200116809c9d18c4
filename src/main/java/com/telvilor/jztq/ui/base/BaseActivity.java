package com.telvilor.jztq.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.bean.UserInfoBean;
import com.telvilor.jztq.utils.SpUtils;

import java.util.Map;

import standin.AdNetwork;

/**
 * Base of every screen: onCreate sets the layout of setLayout(), creates the presenter and calls
 * initView, initVar, initAttr, initAction and reloadData in that order.
 */
public abstract class BaseActivity extends FragmentActivity implements BaseView {
    public Presenter presenter;
    protected Dialog loadingDialog;

    public abstract int setLayout();

    public abstract void initView();

    public abstract void initVar();

    public abstract void initAttr();

    public abstract void initAction();

    public abstract void reloadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInstance().activities.add(this);
        setContentView(setLayout());
        presenter = new Presenter(this);
        initView();
        initVar();
        initAttr();
        initAction();
        reloadData();
    }

    @Override
    protected void onDestroy() {
        MyApp.getInstance().activities.remove(this);
        super.onDestroy();
    }

    /**
     * Dark status bar icons, for light pages.
     */
    public void setWindow() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light status bar icons, for dark pages.
     */
    public void setWindow2() {
        getWindow().getDecorView().setSystemUiVisibility(0);
    }

    public void DialogDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goActivity(Class<?> cls, Map<String, String> map) {
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
    }

    /**
     * A finished reward video reports lookAdsSuccess(adsType).
     */
    public void showRewardAds(String adsType) {
        AdNetwork.showReward(this, () -> lookAdsSuccess(adsType));
    }

    /**
     * With second true a finished video reports lookAdsSuccess2(adsType); num is the number of
     * videos already watched in this series.
     */
    public void showRewardAds(String adsType, boolean second, int num) {
        AdNetwork.showReward(this, () -> {
            if (second) {
                lookAdsSuccess2(adsType);
            } else {
                lookAdsSuccess(adsType);
            }
        });
    }

    public void showInsertAds() {
        AdNetwork.showInterstitial(this);
    }

    public void showNativeAds(ATNativeView atNativeView) {
        AdNetwork.showNative(atNativeView);
    }

    public void showBannerAds(RelativeLayout adsView) {
        AdNetwork.showBanner(adsView);
    }

    public void lookAdsSuccess(String adsType) {
    }

    public void lookAdsSuccess2(String adsType) {
    }

    /**
     * Keeps the profile for every screen and stores whether the user is VIP.
     */
    @Override
    public void findUserInfo(UserInfoBean bean) {
        MyApp.userInfoBean = bean;
        SpUtils.putBoolean(this, "VIP", bean.getData().isVip());
    }
}
