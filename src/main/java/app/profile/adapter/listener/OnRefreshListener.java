/*
 * Callback with no arguments that asks the implementer to refresh.
 */
package app.profile.adapter.listener;

public interface OnRefreshListener {
    void refresh();
}
