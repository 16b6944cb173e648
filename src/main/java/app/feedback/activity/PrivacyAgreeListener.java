/*
 * Handles the privacy dialog's two buttons. Each stores the choice under network_user_agree, which
 * AgreeListener reads, and reports it to the activity's agree-result listener when one is set.
 * Cancel then closes the activity, while confirm loads the feedback page.
 */
package app.feedback.activity;

import app.feedback.sdk.core.dialog.PermissionDialogFragment;
import app.feedback.notify.PrefUtils;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class PrivacyAgreeListener implements PermissionDialogFragment.Listener {
    public final FeedbackActivity activity;

    public PrivacyAgreeListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        PrefUtils.putBoolean(activity, "network_user_agree", false);
        if (FeedbackActivity.getAgreeResultListener(activity) != null) {
            FeedbackActivity.getAgreeResultListener(activity).onResult(false);
        }
        activity.finish();
    }

    @Override
    public void onConfirm() {
        PrefUtils.putBoolean(activity, "network_user_agree", true);
        if (FeedbackActivity.getAgreeResultListener(activity) != null) {
            FeedbackActivity.getAgreeResultListener(activity).onResult(true);
        }
        FeedbackActivity.loadFeedbackPage(activity);
    }
}
