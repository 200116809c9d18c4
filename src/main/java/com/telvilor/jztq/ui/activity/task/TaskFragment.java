/*
 * Task tab that shows the shared title layout headed by the tab_task string; loadData and
 * initListener add nothing.
 */
package com.telvilor.jztq.ui.activity.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.ui.base.BaseFragment;

/**
 * The task tab.
 */
public class TaskFragment extends BaseFragment {
    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        return inflater.inflate(R.layout.layout_title, container, false);
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.title)).setText(R.string.tab_task);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListener() {
    }
}
