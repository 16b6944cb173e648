/*
 * Records an uncaught exception as a single-count ExceptionBean carrying the stack trace, event
 * time and app version, hands it to ExceptionAgent for storage, and then passes the same thread
 * and throwable to defaultHandler. The finally block makes that hand-off happen even if recording
 * throws. One shared instance is created through getInstance with double-checked locking.
 */
package com.heytap.statistics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.statistics.agent.ExceptionAgent;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;

public class StatExceptionHandler implements Thread.UncaughtExceptionHandler {
    public Context appContext;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public boolean initialized = false;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed handler.
     */
    public volatile static StatExceptionHandler instance;

    public StatExceptionHandler(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static StatExceptionHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (StatExceptionHandler.class) {
                if (instance == null) {
                    instance = new StatExceptionHandler(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        LogUtil.i("StatExceptionHandler", "StatisticsExceptionHandler: get the uncaughtException.");
        // The crash is recorded on the calling thread, before the exception is passed on.
        try {
            new Runnable() {
                @Override
                public void run() {
                    // An empty trace records nothing, but the finally block still forwards the
                    // exception.
                    String exceptionStr = Log.getStackTraceString(throwable);
                    long eventTime = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(exceptionStr)) {
                        ExceptionBean exceptionBean = new ExceptionBean();
                        exceptionBean.setCount(1);
                        exceptionBean.setEventTime(eventTime);
                        exceptionBean.setException(exceptionStr);
                        exceptionBean.setAppVersion(ApkInfoUtil.getVersionName(appContext));
                        ExceptionAgent.recordException(appContext, exceptionBean);
                        Log.e("StatExceptionHandler", "get the runtimeException::\n" + exceptionStr);
                    }
                }
            }.run();
        } finally {
            // Hand the exception on to the previously installed handler
            if (this.defaultHandler != null) {
                // Skipped when defaultHandler is null, so the exception then ends here.
                this.defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
