/*
 * Notified when something starts and again when it stops.
 */
package app.base;

public interface StartStopListener {
    void onStart();

    void onStop();
}
