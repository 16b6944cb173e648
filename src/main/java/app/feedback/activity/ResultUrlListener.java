/*
 * Receives an id from IdProvider, stores it in the static FeedbackActivity.oaid, and posts message
 * 1010 to the activity's handler, which processes it on its own thread.
 */
package app.feedback.activity;

import android.os.Message;

import app.feedback.notify.IdProvider;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class ResultUrlListener implements IdProvider.IdCallback {
    public final FeedbackActivity activity;

    public ResultUrlListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIdReady(String id) {
        FeedbackActivity.oaid = id;
        Message msg = Message.obtain();
        msg.what = 1010;
        FeedbackActivity.getHandler(activity).sendMessage(msg);
    }
}
