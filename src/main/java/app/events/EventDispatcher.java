/*
 * Lazily created singleton holding three separate listener sets, for refresh, message and result
 * events; each notify call fans out to every listener in its matching set. Listeners stay
 * registered until removed. An ArraySet ignores a second add of an equal listener, so each
 * listener is called at most once per notify.
 */
package app.events;

import androidx.collection.ArraySet;

import app.ui.model.VideoFeed;

public class EventDispatcher {

    public static EventDispatcher instance;

    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    public ArraySet<RefreshListener> refreshListeners = new ArraySet<>();

    public void addRefreshListener(RefreshListener listener) {
        refreshListeners.add(listener);
    }

    public void removeRefreshListener(RefreshListener listener) {
        refreshListeners.remove(listener);
    }

    public void notifyRefresh() {
        // The empty check only skips creating an iterator; on an empty set the loop alone would
        // call nothing either.
        if (!refreshListeners.isEmpty()) {
            for (RefreshListener listener : refreshListeners) {
                listener.onRefresh();
            }
        }
    }

    public ArraySet<MessageListener> messageListeners = new ArraySet<>();

    public void addMessageListener(MessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    public void notifyMessage(String message) {
        if (!messageListeners.isEmpty()) {
            for (MessageListener listener : messageListeners) {
                listener.onMessage(message);
            }
        }
    }

    public ArraySet<ResultListener> resultListeners = new ArraySet<>();

    public void addResultListener(ResultListener listener) {
        resultListeners.add(listener);
    }

    public void removeResultListener(ResultListener listener) {
        resultListeners.remove(listener);
    }

    public void notifyResult(VideoFeed.VideoInfo videoInfo) {
        if (!resultListeners.isEmpty()) {
            for (ResultListener listener : resultListeners) {
                // Results reach listeners through onEntryAdded, the only method a ResultListener
                // has.
                listener.onEntryAdded(videoInfo);
            }
        }
    }
}
