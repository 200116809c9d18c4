/*
 * Takes its heading from the "type" string extra. Exactly "0" gives the favourites heading, and
 * any other value, a missing extra included, gives the history heading, since "0".equals(null) is
 * false.
 */
package com.telvilor.jztq.ui.activity.mine;

import android.widget.TextView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.ui.base.BaseActivity;

/**
 * Favourites for type "0", watch history for type "1".
 */
public class CollectActivity2 extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.layout_title;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("0".equals(getIntent().getStringExtra("type")) ? "我的收藏" : "观看历史");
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
