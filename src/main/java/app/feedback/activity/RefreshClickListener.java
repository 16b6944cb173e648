/*
 * Refresh-button handler that shows status 3 and reloads the WebView's current URL.
 */
package app.feedback.activity;

import android.view.View;

import app.feedback.notify.NetworkUtils;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class RefreshClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public RefreshClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The error flags are cleared only when Wi-Fi or mobile data is up. When offline, the
        // reload still runs but the flags stay set.
        if (NetworkUtils.isWifiConnected(FeedbackActivity.getContext(activity)) ||
                NetworkUtils.isMobileConnected(FeedbackActivity.getContext(activity))) {
            FeedbackActivity.setErrorFlag(activity, false);
            FeedbackActivity.setErrorPageShown(activity, false);
        }

        FeedbackActivity.getStatusView(activity).setStatus(3);
        FeedbackActivity.getWebView(activity).loadUrl(FeedbackActivity.getWebView(activity).getUrl());
    }
}
