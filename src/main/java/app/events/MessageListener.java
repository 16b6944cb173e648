/*
 * Receives the text passed to EventDispatcher.notifyMessage.
 */
package app.events;

public interface MessageListener {
    void onMessage(String message);
}
