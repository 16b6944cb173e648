/*
 * Applies a topic data bundle to the fragment. It reads the VideoFeed stored under key_topic_data
 * and the load type stored under key_topic_load_type. When the feed has videos, the type decides
 * how the topics are updated. When it has none, clickRecomTopic shows a toast, refresh reloads the
 * topic, and any other type does nothing. Either way, the fragment's has-more state is updated
 * last.
 */
package app.topic.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.ui.model.VideoFeed;
import app.util2.ToastUtils;

import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

public class TopicDataObserver implements Observer<Bundle> {
    public final BaseTopicFragment fragment;

    public TopicDataObserver(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Bundle bundle) {
        // Both keys are needed. A missing feed or a missing load type makes the calls below throw.
        VideoFeed topic = (VideoFeed) bundle.getSerializable("key_topic_data");
        String topicLoadType = bundle.getString("key_topic_load_type");
        // home, discover and refresh replace the list; loadMore, refreshChangeTopic and
        // clickRecomTopic append; scrollChangeTopic goes through initPlayPageTopics. Only the two
        // ChangeTopic types pass true.
        if (topic.getVideos().size() > 0) {
            if (topicLoadType.equals("home")) {
                fragment.setTopics(topic.getVideos());
                fragment.onTopicDataChanged(false, topic);
            } else if (topicLoadType.equals("discover")) {
                fragment.setTopics(topic.getVideos());
                fragment.onTopicDataChanged(false, topic);
            } else if (topicLoadType.equals("refresh")) {
                fragment.setTopics(topic.getVideos());
                fragment.onTopicDataChanged(false, topic);
            } else if (topicLoadType.equals("refreshChangeTopic")) {
                fragment.appendTopics(topic.getVideos());
                fragment.onTopicDataChanged(true, topic);
            } else if (topicLoadType.equals("loadMore")) {
                fragment.appendTopics(topic.getVideos());
                fragment.onTopicDataChanged(false, topic);
            } else if (topicLoadType.equals("clickRecomTopic")) {
                fragment.appendTopics(topic.getVideos());
                fragment.onTopicDataChanged(false, topic);
            } else if (topicLoadType.equals("scrollChangeTopic")) {
                fragment.initPlayPageTopics(topic.getVideos());
                fragment.onTopicDataChanged(true, topic);
            }
        } else {
            if (topicLoadType.equals("clickRecomTopic")) {
                // The toast tells the user this topic has no content yet and suggests browsing
                // other topics.
                ToastUtils.showToast(fragment.getActivity(), "该话题下内容还在努力创作中，先看看别的话题吧~");
            } else if (topicLoadType.equals("refresh")) {
                fragment.refreshTopic();
            }
        }

        // This runs even when no videos arrived, so an empty page still updates has-more from the
        // feed's finished flag.
        BaseTopicFragment.updateHasMore(fragment, topic.isFinished());

    }
}
