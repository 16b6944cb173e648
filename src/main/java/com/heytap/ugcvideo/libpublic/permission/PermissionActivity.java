/*
 * Hosts one runtime permission request and reports its outcome to a PermissionListener held by
 * PermissionManager under a key. onCreate reads the permission array and key from the launching
 * intent, or finishes at once when the "permission" extra is absent. onResume reports right away
 * if every permission is already held, otherwise it asks the system once.
 * onRequestPermissionsResult then reports the result. Both report methods look up the listener by
 * requestKey, call it only if one is found, and then finish with no transition animation.
 */
package com.heytap.ugcvideo.libpublic.permission;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.permission.PermissionListener;
import app.permission.PermissionManager;

import com.heytap.ugcvideo.libpublic.activity.BaseActivity;

public class PermissionActivity extends BaseActivity {

    /**
     * While true, the next onResume checks and requests. onResume clears it after requesting, so
     * the resume that follows the system dialog does not request again; that resume just sets it
     * back to true.
     */
    public boolean pendingCheck;
    public String requestKey;
    public String[] permissions;

    public final void requestPermissions(String[] permissions) {
        // The request code 0x40 must match the one checked in onRequestPermissionsResult, because
        // any other code there goes to reportDenied.
        ActivityCompat.requestPermissions(this, permissions, 0x40);
    }

    public final void reportDenied() {
        PermissionListener l = PermissionManager.takeListener(requestKey);
        if (l != null) {
            l.onGranted(permissions);
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both the enter and exit animation resources suppresses the close animation;
        // onPause does the same.
        overridePendingTransition(0,0);
    }

    public final void reportGranted() {
        PermissionListener l = PermissionManager.takeListener(requestKey);
        if (l != null) {
            l.onDenied(permissions);
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above this lets the window lay out into the short-edge display cutout
            // area; older versions keep the default attributes.
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

        // Without a "permission" extra there is nothing to request, so the activity finishes and
        // requestKey stays null.
        if (getIntent() != null && getIntent().hasExtra("permission")) {
            pendingCheck = true;
            final String[] permissions = getIntent().getStringArrayExtra("permission");
            this.permissions = permissions;
            String key = getIntent().getStringExtra("key");
            this.requestKey = key;
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Looks up the listener for requestKey once more and drops the return value, so a close
        // that skipped both report methods still goes through PermissionManager for this key.
        PermissionManager.takeListener(requestKey);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        overridePendingTransition(0,0);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The grant path needs all three: the matching request code, grant results that pass
        // allGranted, and hasPermissions confirming the permissions are now held.
        if (requestCode == 0x40 && PermissionManager.allGranted(grantResults)
                && PermissionManager.hasPermissions(this, permissions)) {
            reportGranted();
        } else {
            reportDenied();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Trace: onCreate sets pendingCheck to true, the first onResume requests and clears it,
        // the result arrives through onRequestPermissionsResult, and a later onResume only sets
        // the flag again.
        if (pendingCheck) {
            if (PermissionManager.hasPermissions(this, permissions)) {
                reportGranted();
            } else {
                requestPermissions(permissions);
                pendingCheck = false;
            }
        } else {
            pendingCheck = true;
        }
    }
}
