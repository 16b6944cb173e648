package app.topic.fragment;

import androidx.lifecycle.Observer;

import app.ui.model.VideoFeed;

import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

public class TopicLoadStateObserver implements Observer<VideoFeed.VideoInfo> {

    public final BaseTopicFragment fragment;

    public TopicLoadStateObserver(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(VideoFeed.VideoInfo topic) {
        // Null values are dropped; otherwise the fetched video replaces the top row after 500 ms.
        if (null != topic)
            BaseTopicFragment.getPlayPageView(fragment).postDelayed(new DelayedShowRunnable(this, topic), 500);
    }
}
