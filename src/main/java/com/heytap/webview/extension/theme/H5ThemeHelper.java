package com.heytap.webview.extension.theme;

import android.app.Activity;
import android.content.res.Configuration;
import android.webkit.WebView;

/**
 * Night-mode support for H5 pages: each themed WebView gets a ThemeObject that pages can ask
 * through JavaScript, and configuration changes are passed on to the objects of that activity.
 */
public class H5ThemeHelper {

    public static boolean isNightMode(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void initTheme(WebView webView, boolean needBackground) {
        ThemeObject themeObject = new ThemeObject(webView, needBackground);
        webView.addJavascriptInterface(themeObject, "H5Theme");
        WebExtThemeManager.instance().putThemeObserver(themeObject);
    }

    public static void notifyThemeChanged(Activity activity, Configuration configuration) {
        WebExtThemeManager.instance().notifyThemeChanged(activity, configuration);
    }
}
