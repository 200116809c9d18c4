/*
 * Playback screen that titles itself with the "sourceTitle" string extra. Without that extra,
 * getStringExtra returns null and the title shows empty. BaseActivity.goActivity(cls, map) can
 * supply it, since it puts each map entry as a string extra.
 */
package com.telvilor.jztq.ui.activity.home;

import android.widget.TextView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.ui.base.BaseActivity;

/**
 * Playback page of the show named by the "sourceTitle" extra.
 */
public class VideoPlayDetailsActivity extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.layout_title;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("sourceTitle"));
    }

    @Override
    public void initVar() {
    }

    @Override
    public void initAttr() {
    }

    @Override
    public void initAction() {
    }

    @Override
    public void reloadData() {
    }
}
