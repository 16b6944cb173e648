/*
 * Runnable that calls onBackPressed on the activity returned by FeedbackActivity2.getActivity for
 * the stored activity.
 */
package app.feedback.notify;

public class BackPressRunner implements Runnable {
    public final FeedbackActivity2 activity;

    public BackPressRunner(FeedbackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedbackActivity2.getActivity(activity).onBackPressed();
    }
}
