/*
 * Opens customer service from the configuration held in MyApp.allConfigData.
 */
package com.telvilor.jztq.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telvilor.jztq.ui.base.MyApp;

public class CustomerUtils {
    /**
     * Opens the customer-service link of the all-configuration reply in the browser.
     */
    public static void onLineCustomer(Context context) {
        // Any null along the getter chain, or no app to handle the link, lands in this catch, so
        // the call only logs.
        try {
            String url = MyApp.allConfigData.getData().getSys().getComplaintConfig().getCustomerServiceUrl();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            LogUtil.e("CustomerUtils", "打开客服失败: " + e.getMessage());
        }
    }
}
