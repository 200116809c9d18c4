/*
 * Shows a short toast with MyApp.getInstance() as context, so callers need no activity.
 */
package com.telvilor.jztq.utils;

import android.widget.Toast;

import com.telvilor.jztq.ui.base.MyApp;

public class ToastUtil {
    public static void showMessage(String message) {
        Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
