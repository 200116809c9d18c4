/*
 * Shows the shared title layout under a fixed heading. BaseActivity.onCreate sets the layout of
 * setLayout before initView, so findViewById finds the title there.
 */
package com.telvilor.jztq.ui.activity.mine;

import android.widget.TextView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.ui.base.BaseActivity;

/**
 * Membership tasks.
 */
public class TaskActivity extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.layout_title;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("会员任务");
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
