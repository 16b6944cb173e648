/*
 * A process-wide registry of ThemeObject observers that forwards night-mode changes to those whose
 * WebView context is a given activity.
 */
package com.heytap.webview.extension.theme;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.UiThread;

import java.util.WeakHashMap;

public class WebExtThemeManager {
    public static WebExtThemeManager sInstance = new WebExtThemeManager();
    /**
     * Weak keys let observers drop out once nothing else references them; the value stored is
     * always null.
     */
    public WeakHashMap<ThemeObject, Integer> mClients = new WeakHashMap<>();

    public static WebExtThemeManager instance() {
        return sInstance;
    }

    public void notifyThemeChanged(Activity activity, boolean isNight) {
        for (ThemeObject object : mClients.keySet()) {
            if (object == null) {
                continue;
            }
            // The comparison is by identity, so only WebViews whose context is that exact activity
            // instance are updated.
            if (activity == object.getContext()) {
                object.onThemeChanged(isNight);
            }
        }
    }

    @UiThread
    public void putThemeObserver(ThemeObject observer) {
        mClients.put(observer, null);
    }

    @UiThread
    public void notifyThemeChanged(Activity activity, Configuration configuration) {
        notifyThemeChanged(activity, H5ThemeHelper.isNightMode(configuration));
    }

}
