/*
 * Attaches the statistics bridge object to a WebView's JavaScript under a fixed global name so
 * page scripts can call into it; a null context or WebView is only logged and nothing is attached.
 */
package com.heytap.statistics.h52;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.h5.H5StatImpl;
import com.heytap.statistics.util.LogUtil;

@StatKeep
public class H5StatSupportUtil {

  public static final String TAG = "H5StatSupportUtil";

  @SuppressLint({"AddJavascriptInterface"})
  public static void addStatSupport(Context context, WebView webView) {
    if (context == null || webView == null) {
      LogUtil.d(TAG, "context = %s, webView = %s", context, webView);
    } else {
      webView.addJavascriptInterface(new H5StatImpl(context), "NearMeStatistics");
    }
  }
}
