/*
 * Permission-dialog listener: cancel closes the feedback activity, while confirm sets the status
 * view to status 3 and starts a new RetryTask.
 */
package app.feedback.activity;

import app.feedback.sdk.core.dialog.PermissionDialogFragment;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class PrivacyPromptListener implements PermissionDialogFragment.Listener {
    public final FeedbackActivity activity;

    public PrivacyPromptListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onConfirm() {
        FeedbackActivity.getStatusView(activity).setStatus(3);
        new FeedbackActivity.RetryTask(activity).execute();
    }
}
