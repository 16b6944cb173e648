package com.heytap.ugcvideo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.ugcvideo.R;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;

import app.permission.PermissionManager;
import app.stats2.AppStartReporter;
import app.ui.callback.PermissionCallback;
import app.ui.callback.SplashListener;
import app.util2.DialogHelper;
import app.util2.PreferenceUtil;

/**
 * Launcher screen. On the first start it shows the statement dialog (SplashListener); once the
 * statement is accepted it asks for storage (PermissionCallback) and then opens the main screen.
 */
public class SplashActivity extends BaseActivity {

    /** Delay before the main screen opens, in ms. */
    private static final long NAVIGATION_DELAY = 500L;

    public long launchTime;
    public Bundle forwardExtras;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable navigation = this::openMain;

    /** Opens the main screen after a short delay, then closes the splash. */
    public static void scheduleNavigation(SplashActivity activity) {
        activity.handler.removeCallbacks(activity.navigation);
        activity.handler.postDelayed(activity.navigation, NAVIGATION_DELAY);
    }

    /** Keeps the launch intent's extras (e.g. from a notification) to pass on to the main screen. */
    public static void routeFromIntent(SplashActivity activity) {
        activity.forwardExtras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
    }

    /** How long the splash has been showing, in ms (reported as the page's exposure time). */
    public static long getLaunchTime(SplashActivity activity) {
        return System.currentTimeMillis() - activity.launchTime;
    }

    public static void requestPermissionsFor(SplashActivity activity) {
        PermissionManager.request(activity, new PermissionCallback(activity),
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        launchTime = System.currentTimeMillis();
        if (!PreferenceUtil.isShowStatementDialog(this)) {
            DialogHelper.showAppDeclaration(this, new SplashListener(this));
        } else {
            routeFromIntent(this);
            requestPermissionsFor(this);
        }
    }

    public final void openMain() {
        if (isFinishing()) {
            return;
        }
        // A push's notification names its resource in the launch extras.
        if (forwardExtras != null && forwardExtras.containsKey("resourceId")) {
            AppStartReporter.reportPushStart(this, forwardExtras.getString("resourceId"), forwardExtras.getString("resourceType"));
        } else {
            AppStartReporter.reportDesktopStart(this);
        }
        ARouter.getInstance().build("/main/mainactivity").with(forwardExtras).navigation(this);
        finish();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(navigation);
        super.onDestroy();
    }
}
