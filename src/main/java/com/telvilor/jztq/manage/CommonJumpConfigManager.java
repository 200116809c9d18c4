/*
 * Keeps the common jump config in a static field backed by a JSON string saved through SpUtils.
 * get returns the field when it is set; otherwise it parses the stored JSON with Gson and keeps
 * the result only if the data and its configs list are both present. save sets the field first and
 * then writes the bean back as JSON. Both methods are synchronized on the class, so calls from
 * different threads do not interleave.
 */
package com.telvilor.jztq.manage;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvilor.jztq.bean.CommonJumpConfigBean;
import com.telvilor.jztq.ui.base.MyApp;
import com.telvilor.jztq.utils.LogUtil;
import com.telvilor.jztq.utils.SpUtils;

public class CommonJumpConfigManager {
    private static final String KEY_COMMON_JUMP_CONFIG_CACHE = "key_common_jump_config_data_cache";
    private static final String TAG = "CommonJumpConfigManager";

    /**
     * Null until a get or save succeeds. Once it is set, get returns it without reading storage
     * again, and only save replaces it.
     */
    private static CommonJumpConfigBean cache;

    private CommonJumpConfigManager() {
    }

    public static synchronized CommonJumpConfigBean get(Context context) {
        if (cache != null) {
            return cache;
        }
        // A null context falls back to the application instance. If that is also null, nothing can
        // be read and the caller gets null.
        Context appContext = context == null ? MyApp.getInstance() : context.getApplicationContext();
        if (appContext == null) {
            return null;
        }
        String json = SpUtils.getString(appContext, KEY_COMMON_JUMP_CONFIG_CACHE);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            CommonJumpConfigBean bean = new Gson().fromJson(json, CommonJumpConfigBean.class);
            if (bean == null || bean.getData() == null || bean.getData().getConfigs() == null) {
                return null;
            }
            cache = bean;
            return cache;
        } catch (Exception e) {
            LogUtil.e(TAG, "读取通用跳转配置失败: " + e.getMessage());
            cache = null;
            return null;
        }
    }

    public static synchronized void save(Context context, CommonJumpConfigBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        // The field is set before the context check, so get sees the bean even when it cannot be
        // written. save accepts a bean whose configs list is null; get would reject that bean when
        // parsing it from storage, but still returns it from the field.
        cache = bean;
        Context appContext = context == null ? MyApp.getInstance() : context.getApplicationContext();
        if (appContext == null) {
            return;
        }
        try {
            SpUtils.putString(appContext, KEY_COMMON_JUMP_CONFIG_CACHE, new Gson().toJson(bean));
        } catch (Exception e) {
            LogUtil.e(TAG, "保存通用跳转配置失败: " + e.getMessage());
        }
    }
}
