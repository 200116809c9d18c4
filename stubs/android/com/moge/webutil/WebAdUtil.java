/*
 * Stand-in for the web-ad library, which no registry serves: init reports success with a local
 * page, and initWebView loads that page into the given WebView.
 */
package com.moge.webutil;

import android.content.Context;
import android.webkit.WebView;

import com.moge.webutil.myiterface.PromoteWebInitListener;

public class WebAdUtil {
    public static final String PAGE = "data:text/html;charset=utf-8,<p>网页广告</p>";
    private static final WebAdUtil INSTANCE = new WebAdUtil();
    private String url;

    public static WebAdUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, PromoteWebInitListener listener) {
        url = PAGE;
        listener.initSuccess(url);
    }

    public void initWebView(WebView webView) {
        webView.loadUrl(url);
    }
}
