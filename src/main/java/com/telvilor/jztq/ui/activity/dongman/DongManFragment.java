/*
 * Anime tab that sets its title from a string resource and keeps two counters. Callers raise each
 * counter by one per watched video through addUnlockAdsNum and addAdFreeAdsNum.
 */
package com.telvilor.jztq.ui.activity.dongman;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.ui.base.BaseFragment;

/**
 * The anime tab, the first one shown.
 */
public class DongManFragment extends BaseFragment {
    /**
     * Reward videos watched to unlock a show, and to go without ads.
     */
    private int unlockAdsNum;
    private int adFreeAdsNum;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_title, container, false);
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.title)).setText(R.string.tab_dongman);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * Both counters start at 0 with each new fragment instance and are not saved, so a recreated
     * fragment counts from 0 again.
     */
    public void addUnlockAdsNum() {
        unlockAdsNum++;
    }

    public void addAdFreeAdsNum() {
        adFreeAdsNum++;
    }
}
