/*
 * Bridges the permission guide dialog to the helper. Cancelling finishes the feedback activity,
 * and confirming opens the app's system settings page so permissions can be granted there.
 */
package app.feedback.notify;

import app.feedback.sdk.core.dialog.PermissionDialogFragment;

public class PermissionDialogCallback implements PermissionDialogFragment.Listener {
    public final RuntimePermissionHelper permissionHelper;

    public PermissionDialogCallback(RuntimePermissionHelper permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    @Override
    public void onCancel() {
        RuntimePermissionHelper.getActivity(permissionHelper).finish();
    }

    @Override
    public void onConfirm() {
        RuntimePermissionHelper.openAppSettings(permissionHelper);
    }
}
