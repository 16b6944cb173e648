/*
 * Handles the outcome of the main fragment's permission request. onGranted shows the
 * permission_denied string as a toast and then opens the app's system settings page. onDenied
 * starts video cache loading and then navigates through ARouter to the select-video route.
 */
package app.ui.main;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;

import app.cache.VideoCacheManager;
import app.permission.PermissionListener;
import app.permission.PermissionManager;
import app.util2.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.heytap.ugcvideo.fragment.MainFragment;
import com.heytap.ugcvideo.praise.R;

public class PermissionResultListener implements PermissionListener {
    public final MainFragment fragment;

    public PermissionResultListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(@NonNull String[] deniedPermissions) {
        // requireContext throws if the fragment is no longer attached when this callback runs.
        ToastUtils.showToast(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.permission_denied));
        PermissionManager.openAppSettings(this.fragment.requireContext());
    }

    @Override
    public void onDenied(@NonNull String[] deniedPermissions) {
        VideoCacheManager.getInstance().startLoading();
        // The new screen slides in with activity_slide_enter_bottom while the current one plays
        // the platform fade_out animation. Both the animation and the navigation use the
        // fragment's attached context.
        ARouter.getInstance().build("/shot/Activity/selectVideo").withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(this.fragment.requireContext(), R.anim.activity_slide_enter_bottom, android.R.anim.fade_out)).navigation(this.fragment.requireContext());
    }
}
