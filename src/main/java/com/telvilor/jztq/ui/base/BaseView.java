/*
 * Callback interface the Presenter calls with each request's reply. Every method except
 * findUserInfo has an empty default, so a screen overrides only the replies it asks for.
 * findUserInfo is abstract, and both BaseActivity and BaseFragment implement it.
 */
package com.telvilor.jztq.ui.base;

import com.telvilor.jztq.bean.AdsBean;
import com.telvilor.jztq.bean.AllConfigurationBean;
import com.telvilor.jztq.bean.CommonJumpConfigBean;
import com.telvilor.jztq.bean.HistoryListBean;
import com.telvilor.jztq.bean.ResultBean;
import com.telvilor.jztq.bean.SystemUpdataBean;
import com.telvilor.jztq.bean.UserInfoBean;
import com.telvilor.jztq.bean.UserPlayPermissionBean;

/**
 * Replies of the Presenter's requests. Each arrives on the request's own thread, not the main
 * thread; a failed request calls nothing.
 */
public interface BaseView {
    /**
     * noRisk arrives as a plain flag rather than a bean; SplashActivity stores it in
     * MyApp.isNoRisk.
     */
    default void riskStatus(boolean noRisk) {
    }

    default void allConfiguration(AllConfigurationBean bean) {
    }

    default void adsConfiguration(AdsBean bean) {
    }

    default void versionUpdate(SystemUpdataBean bean) {
    }

    default void giftMembership(ResultBean bean) {
    }

    default void requestFan(ResultBean bean) {
    }

    default void collectingTasks(ResultBean bean) {
    }

    default void commonJumpConfig(CommonJumpConfigBean bean) {
    }

    void findUserInfo(UserInfoBean bean);

    default void historicalRecords(HistoryListBean bean) {
    }

    default void determineWhetherTheVideoCanBePlayed(UserPlayPermissionBean bean) {
    }
}
