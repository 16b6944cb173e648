/*
 * OK-button handler for the JavaScript alert dialog built by FeedbackChromeClient; confirming the
 * JsResult lets the page's alert call return.
 */
package app.feedback.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsAlertOkListener implements DialogInterface.OnClickListener {
    public final FeedbackChromeClient owner;
    public final JsResult result;

    public JsAlertOkListener(FeedbackChromeClient feedbackChromeClient, JsResult result) {
        owner = feedbackChromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
