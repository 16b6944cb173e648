/*
 * Tracks how many activities are started and forwards each resume and pause to NearMeStatistics;
 * when a stop brings the started count to zero, it logs and asks NearMeStatistics to start
 * uploading.
 */
package com.heytap.statistics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.heytap.statistics.util.LogUtil;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Rises on each start and falls on each stop: two started activities give 2, the first stop
     * leaves 1 with no upload, and the second reaches 0 and uploads.
     */
    public int activeCount;

    public static class Holder {
        /**
         * Created when Holder is first initialised, which is on the first getInstance call.
         */
        public static final LifecycleCallbacks INSTANCE = new LifecycleCallbacks();
    }

    public static LifecycleCallbacks getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.activeCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        NearMeStatistics.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        NearMeStatistics.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.activeCount--;
        // No started activity left: the app went to the background
        if ((this.activeCount == 0 ? (char) 1 : 0) != 0) {
            LogUtil.i("LifeCallBack", "In background: startUpload data");
            NearMeStatistics.startUpload(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
