/*
 * Deferred task that replaces the first item in the play page adapter of the observer's fragment
 * with the given video info.
 */
package app.topic.fragment;

import app.ui.model.VideoFeed;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

public class DelayedShowRunnable implements Runnable {
    public final TopicLoadStateObserver owner;
    public final VideoFeed.VideoInfo data;

    public DelayedShowRunnable(TopicLoadStateObserver owner, VideoFeed.VideoInfo data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // Index 0 is always the row that gets replaced.
        UgcPlayPageView.getAdapter(BaseTopicFragment.getPlayPageView(owner.fragment)).replaceItem(0, data);
    }
}
