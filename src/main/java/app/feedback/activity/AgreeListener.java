/*
 * Runs once the runtime-permission step finishes and picks the next screen from the stored
 * network_user_agree preference. If that preference is not true, the privacy prompt is shown;
 * otherwise the feedback page loads directly.
 */
package app.feedback.activity;

import app.feedback.notify.PrefUtils;
import app.feedback.notify.RuntimePermissionHelper;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class AgreeListener implements RuntimePermissionHelper.PermissionFinishCallback {
    public final FeedbackActivity activity;

    public AgreeListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        if (!PrefUtils.getBoolean(activity.getApplicationContext(), "network_user_agree")) {
            FeedbackActivity.showPrivacyPrompt(activity);
        } else {
            FeedbackActivity.loadFeedbackPage(activity);
        }
    }
}
