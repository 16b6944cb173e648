/*
 * Long-click handler that returns true, so every long press on its view is consumed with no
 * default long-press action.
 */
package app.feedback.activity;

import android.view.View;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class LongClickBlocker implements View.OnLongClickListener {
    public final FeedbackActivity activity;

    public LongClickBlocker(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
