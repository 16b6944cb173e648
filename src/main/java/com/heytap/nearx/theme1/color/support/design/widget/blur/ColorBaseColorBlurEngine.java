/*
 * Abstract base for blur engines that keeps the shared configuration and a list of background
 * tasks; destroy cancels each listed task, allowing running ones to be interrupted, then empties
 * the list.
 */
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.os.AsyncTask;

import java.util.LinkedList;

public abstract class ColorBaseColorBlurEngine implements ColorBlurEngine {

    /**
     * Configuration for this instance.
     */
    public final ColorBlurConfig mColorBlurConfig;

    public final LinkedList<AsyncTask> mAsyncTasks = new LinkedList<>();

    public ColorBaseColorBlurEngine(ColorBlurConfig config) {
        mColorBlurConfig = config;
    }

    @Override
    public void destroy() {
        for (AsyncTask asyncTask : mAsyncTasks) {
            asyncTask.cancel(true);
        }
        mAsyncTasks.clear();
    }
}
