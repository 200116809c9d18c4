/*
 * Shows the shared title layout with a fixed heading set in initView. Its other BaseActivity hooks
 * have empty bodies, so opening it sends no requests.
 */
package com.telvilor.jztq.ui.activity.mine;

import android.widget.TextView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.ui.base.BaseActivity;

/**
 * The gold coin store.
 */
public class StoreActivity extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.layout_title;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("金币商城");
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
