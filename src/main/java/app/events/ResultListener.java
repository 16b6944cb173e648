/*
 * Receives each video info that EventDispatcher.notifyResult broadcasts.
 */
package app.events;

import app.ui.model.VideoFeed;

public interface ResultListener {

    void onEntryAdded(VideoFeed.VideoInfo entry);
}
