/*
 * Declares a one-method callback that reports a boolean outcome.
 */
package app.feedback.notify;

public interface ResultCallback {
    void onResult(boolean result);
}
