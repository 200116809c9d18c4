/*
 * Opens an app by package name when it has a launch intent, and otherwise opens downloadUrl in a
 * browser. Both jumps add FLAG_ACTIVITY_NEW_TASK because the context may not be an Activity. Empty
 * or non-http(s) links and failed starts end in a log entry or a toast rather than a thrown
 * exception.
 */
package com.telvilor.jztq.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

/**
 * 有应用包名使用包名跳转应用,没有使用 downloadUrl 使用系统默认浏览器打开
 */
public class JumpAppUtils {
    private static final String TAG = "JumpAppUtils";

    public static void openApp(Context context, String packageName, String downloadUrl) {
        if (context == null) return;
        // A null package becomes empty and whitespace is trimmed, so "  " goes straight to the
        // browser fallback.
        String pkg = packageName == null ? "" : packageName.trim();

        // 如果有包名，尝试启动应用
        if (!pkg.isEmpty()) {
            try {
                PackageManager pm = context.getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage(pkg);
                // A null launch intent means the app is not installed or has no launcher entry;
                // like an exception, it falls through to the browser.
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                    return;
                }
            }catch (Exception e){
                Log.e(TAG, "拉起应用失败:"+e.getMessage());
            }
        }

        // 没有包名或则不能打开应用 ,打开浏览器
        openBrowser(context,downloadUrl);
    }

    private static void openBrowser(Context context, String downloadUrl){
        String url = downloadUrl==null?"":downloadUrl.trim();

        if (url.isEmpty()){
            ToastUtil.showMessage("暂无可跳转的链接");
            return;
        }

        if (!URLUtil.isHttpUrl(url)&&!URLUtil.isHttpsUrl(url)){
            ToastUtil.showMessage("链接无效");
            return;
        }


        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e){
            Log.e(TAG, "打开浏览器失败:"+e.getMessage());
            ToastUtil.showMessage("未安装浏览器或不支持该操作");
        }

    }

}
