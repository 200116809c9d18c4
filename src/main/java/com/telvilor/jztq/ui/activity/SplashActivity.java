/*
 * Launch screen that shows the app name, fires three requests in initAttr and waits for all three
 * replies before it opens MainActivity and finishes itself. Each reply callback stores its result
 * in MyApp and then counts itself in replied(). BaseView replies arrive off the main thread, so
 * the count is synchronized and the screen change is posted to the UI thread.
 */
package com.telvilor.jztq.ui.activity;

import android.widget.TextView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.bean.AdsBean;
import com.telvilor.jztq.bean.AllConfigurationBean;
import com.telvilor.jztq.ui.base.BaseActivity;
import com.telvilor.jztq.ui.base.MyApp;

/**
 * Launcher. Asks for the risk status, the whole configuration and the ad configuration, keeps them
 * in MyApp and, once all three replies are in, opens MainActivity.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Replies received so far, from 0 to 3. A failed request never calls back, so the count then
     * stays below 3 and this screen stays open.
     */
    private int replies;

    @Override
    public int setLayout() {
        return R.layout.layout_title;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
    }

    @Override
    public void initVar() {
    }

    @Override
    public void initAttr() {
        presenter.riskStatus();
        presenter.getAllConfiguration();
        presenter.loadAdvertisementConfiguration();
    }

    @Override
    public void initAction() {
    }

    @Override
    public void reloadData() {
    }

    @Override
    public void riskStatus(boolean noRisk) {
        MyApp.isNoRisk = noRisk;
        replied();
    }

    @Override
    public void allConfiguration(AllConfigurationBean bean) {
        MyApp.allConfigData = bean;
        replied();
    }

    @Override
    public void adsConfiguration(AdsBean bean) {
        MyApp.getInstance().setAdsBean(bean);
        replied();
    }

    private synchronized void replied() {
        // The pre-increment lets the third reply, whichever request it answers, be the one that
        // navigates.
        if (++replies == 3) {
            runOnUiThread(() -> {
                goActivity(MainActivity.class);
                finish();
            });
        }
    }
}
