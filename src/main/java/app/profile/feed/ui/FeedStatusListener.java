/*
 * Callback reporting whether the feed is empty when its status changes.
 */
package app.profile.feed.ui;

public interface FeedStatusListener {

    void onStatusChanged(boolean empty);
}
