/*
 * Checks and requests the runtime permissions the feedback activity needs, limited to the storage
 * permissions listed in a static message table and, up to API 28, phone state. checkAndRequest
 * starts the flow: below Android M, or when nothing is missing, it calls the finish callback at
 * once. Otherwise it asks the activity for the missing permissions with request code 1001. The
 * activity hands the answer to onRequestPermissionsResult, which reports success, shows a dialog
 * pointing to the settings page, or finishes the activity.
 */
package app.feedback.notify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.customer.feedback.sdk.R;
import com.customer.feedback.sdk.activity.FeedbackActivity;

import app.feedback.sdk.core.dialog.PermissionDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RuntimePermissionHelper {

    public FeedbackActivity activity;
    /**
     * The feature name is the package name with a fixed suffix appended, and hasAlertSupport
     * queries it.
     */
    public static final String ALERT_SUPPORT_FEATURE = AppUtil.getPackageName() + ".runtime.permission.alert.support";
    /**
     * Maps each permission this helper handles to the string resource that names it in the guide
     * dialog. Only keys of this map are ever requested or reported as denied.
     */
    public static final HashMap<String, Integer> PERMISSION_MESSAGE_IDS = new HashMap<>();

    static {
        PERMISSION_MESSAGE_IDS.put("android.permission.READ_EXTERNAL_STORAGE", R.string.color_runtime_read_external_storage);
        PERMISSION_MESSAGE_IDS.put("android.permission.WRITE_EXTERNAL_STORAGE", R.string.color_runtime_write_external_storage);
        // Phone state is handled only on API 28 and lower.
        if (Build.VERSION.SDK_INT <= 28) {
            PERMISSION_MESSAGE_IDS.put("android.permission.READ_PHONE_STATE", R.string.color_runtime_read_phone_state);
        }
    }

    public PermissionFinishCallback callback;

    public RuntimePermissionHelper(FeedbackActivity feedbackActivity, PermissionFinishCallback callback) {
        this.activity = feedbackActivity;
        this.callback = callback;
    }

    public void checkAndRequest() {
        // Before Android M permissions are granted at install, so there is nothing to request and
        // the flow finishes at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        requestMissing(activity);
    }

    public static void openAppSettings(RuntimePermissionHelper helper) {
        helper.startAppSettings();
    }

    public static FeedbackActivity getActivity(RuntimePermissionHelper helper) {
        return helper.activity;
    }

    /**
     * Starts the appropriate intent to show the settings page for this
     * application where the user can change permissions if needed.
     */
    public final void startAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        try {
            // Request code 1002 keeps this launch apart from the 1001 permission request. If
            // starting the settings intent throws, the feedback activity is closed.
            activity.startActivityForResult(intent, 1002);
        } catch (Exception e) {
            activity.finish();
        }
    }

    /**
     * Requests permissions necessary for this activity to run.
     *
     * @param activity Activity to check and request permissions.
     */
    public final void requestMissing(Activity activity) {
        List<String> missingPermissions = findMissingPermissions(activity);
        // The list is also empty when the package lookup fails, so that case is treated as all
        // granted.
        if (missingPermissions.isEmpty()) {
            //all permissions have granted
            if (callback != null) {
                callback.onFinished();
            }
        }else {
            requestPermissions(missingPermissions);
        }
    }

    /**
     * Checks whether the system declares the runtime permission alert
     * support feature.
     *
     * @param activity Activity to check.
     * @return <code>true</code> if the feature is available.
     */
    public boolean hasAlertSupport(Activity activity) {
        PackageManager manager = activity.getPackageManager();
        return manager.hasSystemFeature(ALERT_SUPPORT_FEATURE);
    }

    @SuppressLint("NewApi")
    public final void requestPermissions(List<String> permissions) {

        // The list is copied into an array because Activity.requestPermissions takes one. The
        // answer comes back to onRequestPermissionsResult with the same code, 1001.
        String[] request = new String[permissions.size()];
        for (int loop = 0; loop < permissions.size(); loop++) {
            request[loop] = permissions.get(loop);
        }
        activity.requestPermissions(request, 1001);
    }

    @SuppressLint("NewApi")
    public final List<String> findMissingPermissions(Context context) {
        List<String> missingPermissions = new ArrayList<String>();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            List<String> requestPermissions = new ArrayList<String>();
            String[] settingPermission = packageInfo.requestedPermissions;
            List<String> settingPermissionList = Arrays.asList(settingPermission);
            //add default permissions
            for (String permission : PERMISSION_MESSAGE_IDS.keySet()){
                if (!settingPermissionList.contains(permission)){
                    requestPermissions.add(permission);
                }
            }
            requestPermissions.addAll(settingPermissionList);
            if (requestPermissions.size() > 0) {
                for (String manifestPermission : requestPermissions) {
                    // Only table permissions that are not granted are kept; other manifest
                    // permissions are checked but dropped. Example on API 30 with nothing granted:
                    // manifest CAMERA and READ_EXTERNAL_STORAGE give candidates WRITE, CAMERA,
                    // READ, and the result is WRITE and READ.
                    if (context.checkSelfPermission(manifestPermission) != PackageManager.PERMISSION_GRANTED && PERMISSION_MESSAGE_IDS.containsKey(manifestPermission)) {
                        missingPermissions.add(manifestPermission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return missingPermissions;
    }


    /**
     * Result callback for runtime permission requests from an activity.
     *
     * @param requestCode  Request code.
     * @param permissions  Permissions requested.
     * @param grantResults Results for each permission.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Runtime permission results exist only from Android M on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        //compose a never show list
        ArrayList<String> permissionRejectNeverShow = new ArrayList<String>();
        List<String> permissionRejectAddInAppSetting = new ArrayList<String>();
        // Results for any other request code are ignored.
        if (1001 == requestCode) {
            // Empty arrays: the request was interrupted or overlapped a pending one, whose own
            // result follows.
            if (grantResults.length == 0) {
                return;
            }
            boolean allGranted = true;
            int index = 0;
            for (int result : grantResults) {
                // permissions and grantResults are walked in step by index. A denial of a
                // permission outside the table does not clear allGranted.
                if (result != PackageManager.PERMISSION_GRANTED && PERMISSION_MESSAGE_IDS.containsKey(permissions[index])) {
                    // someone denied this permission.
                    allGranted = false;
                    // A false rationale after a denial is what the platform typically reports once
                    // the user chose not to be asked again, so such a permission can then only be
                    // granted in settings.
                    boolean showRationale = activity.shouldShowRequestPermissionRationale(permissions[index]);
                    if (!showRationale) {
                        permissionRejectNeverShow.add(permissions[index]);
                    } else {
                        permissionRejectAddInAppSetting.add(permissions[index]);
                    }
                }
                index++;
            }

            if (allGranted) {
                if (callback != null) {
                    callback.onFinished();
                }
                return;
            }

            // if some permission is denied with NEVER SHOW AGAIN, show a dialog to navigate to setting page
            if (!permissionRejectNeverShow.isEmpty()) {
                showGuideDialog(permissionRejectNeverShow);
                return;
            }
            // Denials that can still be asked again end here by closing the activity. Example:
            // READ granted and WRITE denied with rationale true leaves allGranted false and the
            // never-show list empty, so the activity finishes.
            activity.finish();
        }
    }

    public final void showGuideDialog(ArrayList<String> list) {
        FeedbackLog.logDebug("showGuideSettingsDialog2");
        String appName = activity.getString(R.string.feedback_app_name);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        StringBuilder permissionMsg = new StringBuilder();
        String caesura = activity.getString(R.string.caesura_sign);
        // Names of table permissions are joined with the separator string: for A and B with
        // separator S the builder holds A S B S before trimming.
        for (String permission : list) {
            if (PERMISSION_MESSAGE_IDS.containsKey(permission)) {
                String permissionStr = activity.getString(PERMISSION_MESSAGE_IDS.get(permission));
                permissionMsg.append(permissionStr).append(caesura);
            }
        }
        //delete the last caesura
        if (permissionMsg.length() > 0) {
            // Removes exactly one trailing separator, leaving A S B. An empty builder is left
            // alone.
            permissionMsg.delete(permissionMsg.length() - caesura.length(), permissionMsg.length());
        }
        // Reusing the tagged fragment avoids stacking dialogs; a reused fragment, as one the system
        // recreated, gets this helper's listener too.
        PermissionDialogFragment dialogFragment = (PermissionDialogFragment) activity.getFragmentManager().findFragmentByTag("guideSettingDIALOG");
        if (dialogFragment == null) {
            dialogFragment = PermissionDialogFragment.newInstance();
        }
        PermissionDialogCallback callback = new PermissionDialogCallback(this);
        dialogFragment.setListener(callback);
        // The title takes the app name as its format argument, and the message takes the app name
        // and the joined permission names.
        dialogFragment.setTitle(activity.getString(R.string.color_runtime_warning_dialog_title,new String[]{appName}));
        dialogFragment.setMessage(activity.getString(R.string.color_runtime_warning_dialog_disc,new String[]{appName,permissionMsg.toString()}));
        dialogFragment.setPositiveText(activity.getString(R.string.color_runtime_warning_dialog_ok));
        dialogFragment.setNegativeText(activity.getString(R.string.color_runtime_warning_dialog_cancel));
        // The tag matches the lookup above, so a later call finds and reuses this same fragment.
        dialogFragment.show(activity,"guideSettingDIALOG");
    }

    /**
     * Called once the needed permissions are granted or none are needed. The denial paths never
     * call it.
     */
    public interface PermissionFinishCallback {
        void onFinished();
    }
}
