/*
 * Base class for the tab fragments. onAttach keeps the host context, and onCreateView takes the
 * subclass's root view and creates a Presenter bound to this fragment before onViewCreated runs
 * the subclass hooks. findViewById searches only that root view, so it works from initView on. The
 * goActivity methods forward to the host activity.
 */
package com.telvilor.jztq.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvilor.jztq.bean.UserInfoBean;
import com.telvilor.jztq.utils.SpUtils;

import java.util.Map;

/**
 * Base of the tab fragments: once the view of initContentView exists, initView, loadData and
 * initListener run in that order.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    protected Context mContext;
    protected Presenter presenter;
    /**
     * Set in onCreateView, so findViewById may only be called after that.
     */
    private View rootView;

    protected abstract View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView(View view);

    public abstract void loadData();

    public abstract void initListener();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = initContentView(inflater, container, savedInstanceState);
        presenter = new Presenter(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        loadData();
        initListener();
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * The cast throws ClassCastException if the host activity is not a BaseActivity.
     */
    public void goActivity(Class<?> cls) {
        ((BaseActivity) mContext).goActivity(cls);
    }

    public void goActivity(Class<?> cls, Map<String, String> map) {
        ((BaseActivity) mContext).goActivity(cls, map);
    }

    /**
     * Keeps the profile for every screen and stores whether the user is VIP.
     */
    @Override
    public void findUserInfo(UserInfoBean bean) {
        MyApp.userInfoBean = bean;
        // bean.getData() must be non-null here.
        SpUtils.putBoolean(mContext, "VIP", bean.getData().isVip());
    }
}
