/*
 * Base application that records a start time and turns process-wide lifecycle changes into two
 * overridable hooks. onCreate attaches an observer to ProcessLifecycleOwner. Its ON_START event
 * calls onAppForeground and its ON_STOP event calls onAppBackground, and subclasses override both.
 */
package com.heytap.ugcvideo.libpublic.application;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

public class BaseApplication extends MultiDexApplication {

    /**
     * Set in onCreate, so it is null until the application object has been created.
     */
    public static Context sAppContext;

    public static long sLastForegroundTime = 0L;

    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        sLastForegroundTime = System.currentTimeMillis();
        sAppContext = this;
    }

    public void onAppForeground() {
    }

    public void onAppBackground() {
    }

    class ApplicationObserver implements LifecycleObserver {

        public ApplicationObserver() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onBackground() {
            onAppBackground();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onForeground() {
            // 校正时间
            long now = System.currentTimeMillis();
            // The stamp only moves once 30 s or more have passed: stamped at 0 and returning at
            // 20000 ms keeps 0, while returning at 30000 ms sets it to 30000.
            if (now >= sLastForegroundTime + 30 * 1000) {
                sLastForegroundTime = now;
            }
            if (sLastForegroundTime > 0) {
                onAppForeground();
            }
        }
    }
}
