/*
 * Argument-free callback run once per EventDispatcher.notifyRefresh call.
 */
package app.events;

public interface RefreshListener {
    void onRefresh();
}
