/*
 * Per-WebView theme state that pages can read through the isNight JavaScript bridge method and
 * that pushes night or day changes into the page. onThemeChanged acts only when the new value
 * differs from the stored one. It then optionally paints the WebView background and calls the
 * page's applyNightMode or removeNightMode function.
 */
package com.heytap.webview.extension.theme;

import android.content.Context;
import android.graphics.Color;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

public class ThemeObject {
    public WebView mWebView;
    public boolean mNeedBackground;
    public boolean mNight;

    public ThemeObject(WebView webView, boolean needBackground) {
        mWebView = webView;
        mNeedBackground = needBackground;
        // The flag starts from the WebView's current configuration, so isNight is correct before
        // any change is reported.
        mNight = H5ThemeHelper.isNightMode(webView.getContext().getResources().getConfiguration());
    }

    public Context getContext() {
        return mWebView == null ? null : mWebView.getContext();
    }

    @Keep
    @JavascriptInterface
    public boolean isNight() {
        return mNight;
    }

    public void notifyThemeChange(WebView webView, boolean isNight) {
        if (isNight) {
            if (mNeedBackground) {
                webView.setBackgroundColor(Color.BLACK);
            }
            // The guard makes the call do nothing on pages that do not define the function.
            webView.loadUrl("javascript:if(window.applyNightMode){window.applyNightMode();}");
        } else {
            if (mNeedBackground) {
                webView.setBackgroundColor(Color.WHITE);
            }
            webView.loadUrl("javascript:if(window.removeNightMode){window.removeNightMode();}");
        }
    }

    public void onThemeChanged(boolean isNight) {
        if (isNight != mNight) {
            mNight = isNight;
            notifyThemeChange(mWebView, isNight);
        }
    }
}
