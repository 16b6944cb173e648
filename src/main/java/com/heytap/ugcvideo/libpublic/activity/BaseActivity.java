/*
 * Base activity that, on creation, paints the status bar black, applies a status bar text style
 * chosen by two subclass hooks, injects router arguments and builds an observer for the
 * upload-failed channel. That observer is registered on the event bus in onStart and removed in
 * onStop, so it only receives events while the activity is started. The time of each onResume is
 * recorded, and onStop turns it into the stay duration. showSnackBarWithRetry warns with a toast
 * when there is no network, then builds a snack bar with a retry action.
 */
package com.heytap.ugcvideo.libpublic.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import app.event.ServiceClickListener;
import app.event.TitleObserver;
import app.events.EventBus;
import app.util2.ScreenUtil;
import app.util2.StatusBarUtil;
import app.util2.ToastUtils;

import com.heytap.ugcvideo.libpublic.R;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.libpublic.view.snackbar.HeytapSnackBar;

public class BaseActivity extends AppCompatActivity {

    public long resumeTime;
    public long stayDuration;
    public Observer<String> uploadFailedObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(android.R.color.black));
        applyStatusBarStyle();
        ARouter.getInstance().inject(this);
        // Created here so that onStart, which runs after onCreate, always has a non-null observer
        // to register.
        uploadFailedObserver = new TitleObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration and removal use the same channel name and observer instance, so onStop
        // undoes exactly what onStart did.
        EventBus.getInstance().channel("ON_UPLOAD_FAILED_EVENT").observe(this, uploadFailedObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Measured from the latest onResume: resumed at 1000 ms and stopped at 4500 ms gives 3500
        // ms.
        stayDuration = System.currentTimeMillis() - resumeTime;
        EventBus.getInstance().channel("ON_UPLOAD_FAILED_EVENT").removeObserver(uploadFailedObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * @description get the page stay duration
     */
    public long getStayDuration() {
        return stayDuration;
    }

    /**
     * @description get the status bar isLightStatusBar or not.
     */
    public boolean isLightStatusBar() {
        return false;
    }

    /**
     * @description get the status bar isDarkStatusBar or not.
     */
    public boolean isDarkStatusBar() {
        return false;
    }

    /**
     * @description  调整状态栏字体颜色
     */
    public final void applyStatusBarStyle() {
        Boolean isLightMode = isLightStatusBar();
        Boolean isDarkMode = isDarkStatusBar();
        // Both hooks return false by default, so the default path calls setLightStatusBar with
        // false; a subclass overrides the hooks to reach the other branch or change the flag.
        if (isLightMode) {
            // 调整状态栏字体颜色
            StatusBarUtil.setStatusBarStyle(this, isDarkMode);
        } else {
            // 调整状态栏字体颜色
            StatusBarUtil.setLightStatusBar(this, isDarkMode);
        }
    }

    /**
     * @description 展示snackBar并提供重试按钮
     */
    public static void showRetrySnackBar(BaseActivity context, String channel) {
        context.showSnackBarWithRetry(channel);
    }

    public final void showSnackBarWithRetry(String channel) {
        // The toast is only a warning: the snack bar below is built whether or not the network is
        // connected.
        if (!NetworkStatusManager.isNetworkConnected(getBaseContext())) {
            ToastUtils.showToast(getBaseContext(), getBaseContext().getResources().getString(R.string.no_net_toast));
        }
        final View rootView = findViewById(android.R.id.content);
        // A 70 dp bottom margin, converted to pixels for the current screen density.
        int recyclerViewMargin = ScreenUtil.dpToPx(getBaseContext(), 70F);
        HeytapSnackBar snack = HeytapSnackBar.make(rootView, R.string.me_post_failed, 0);
        // The retry action gets this activity and the channel name passed in by the caller.
        snack.setAction(R.string.retry, new ServiceClickListener(this, channel));
        snack.setBottomMargin(recyclerViewMargin);
    }
}
