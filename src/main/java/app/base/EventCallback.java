/*
 * Callback with no arguments or result, fired when an event happens.
 */
package app.base;

public interface EventCallback {
    void onEvent();
}
