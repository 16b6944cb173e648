/*
 * Handles the two outcomes of the splash agreement dialog. onAgree only finishes the splash
 * activity. onDecline first sets two preference flags, then routes from the launch intent and
 * reports a page exposure under code 3006 with the launch time. It then starts the background
 * thread and finally requests permissions, in that order.
 */
package app.ui.callback;

import app.util2.DialogHelper;
import app.util2.ExposureReporter;
import app.util2.PreferenceUtil;

import com.heytap.ugcvideo.activity.SplashActivity;
import com.heytap.ugcvideo.application.UgcvideoApplication;

public class SplashListener implements DialogHelper.AgreementCallback {
    public final SplashActivity activity;

    public SplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // app.util2.DialogHelper.AgreementCallback
    public void onAgree() {
        this.activity.finish();
    }

    @Override // app.util2.DialogHelper.AgreementCallback
    public void onDecline() {
        PreferenceUtil.setShowStatementDialog(this.activity, true);
        PreferenceUtil.setGetInternetPermission(this.activity, true);
        SplashActivity.routeFromIntent(this.activity);
        ExposureReporter.reportPageExposure(this.activity.getApplicationContext(), "3006", SplashActivity.getLaunchTime(this.activity));
        UgcvideoApplication.startBackgroundThread();
        SplashActivity.requestPermissionsFor(this.activity);
    }
}
