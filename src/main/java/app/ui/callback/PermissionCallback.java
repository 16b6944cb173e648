/*
 * Reacts to the splash screen's permission request. Both outcomes report a card exposure under
 * code 3007 and then schedule the splash navigation. The second code depends on the outcome: 4007
 * when granted and 4006 when denied. A denial also starts video cache loading before the
 * navigation is scheduled.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

import app.cache.VideoCacheManager;
import app.permission.PermissionListener;
import app.stats2.UiEventReporter;

import com.heytap.ugcvideo.activity.SplashActivity;

public class PermissionCallback implements PermissionListener {
    public final SplashActivity activity;

    public PermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(@NonNull String[] deniedPermissions) {
        UiEventReporter.reportCardExposure(this.activity, "3007", "4007");
        SplashActivity.scheduleNavigation(this.activity);
    }

    @Override
    public void onDenied(@NonNull String[] deniedPermissions) {
        UiEventReporter.reportCardExposure(this.activity, "3007", "4006");
        VideoCacheManager.getInstance().startLoading();
        SplashActivity.scheduleNavigation(this.activity);
    }
}
