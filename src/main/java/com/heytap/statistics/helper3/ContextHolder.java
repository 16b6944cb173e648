/*
 * Lazily finds the application context by reflection on ActivityThread.currentApplication and
 * caches it in a static field.
 */
package com.heytap.statistics.helper3;

import android.app.Application;
import android.content.Context;

import com.heytap.statistics.reflect.ReflectionCache;

import java.lang.reflect.Method;

public class ContextHolder {
    public static Context applicationContext;

    public static Context getContext() {
        if(applicationContext == null) {
            synchronized (ContextHolder.class) {
                // Checked again inside the lock so that concurrent first calls resolve the context
                // only once.
                if(applicationContext == null) {
                    Context appContext = null;
                    try {
                        ReflectionCache reflectionCache = ReflectionCache.build();
                        Class<?> activityThreadCls = reflectionCache.forName("android.app.ActivityThread", false);

                        Method method = ReflectionCache.build().getMethod(activityThreadCls, "currentApplication");
                        // currentApplication is static, hence invoke with a null receiver.
                        Application application = (Application) method.invoke(null, new Object[]{});
                        appContext = application.getApplicationContext();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On any failure null is stored, so the lookup is tried again on the next
                    // call.
                    applicationContext = appContext;
                }
            }
        }
        return applicationContext;
    }
}
