/*
 * Agreement dialog callback for the web activity: agreeing finishes the activity, while declining
 * stores the internet permission flag as true and then loads the page's URL.
 */
package app.profile.listener;

import app.util2.DialogHelper;
import app.util2.PreferenceUtil;

import com.heytap.ugcvideo.libprofile.activity.WebActivity;

public class WebActivityCallback implements DialogHelper.AgreementCallback {

    public final WebActivity activity;

    public WebActivityCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        activity.finish();
    }

    @Override
    public void onDecline() {
        PreferenceUtil.setGetInternetPermission(activity, true);
        WebActivity.loadUrlStatic(activity);
    }
}
