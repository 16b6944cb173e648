/*
 * Replaces the fragment's topic list with the new one, hands that list to the tag adapter, then
 * tells the adapter to refresh its views.
 */
package app.topic.fragment;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

import java.util.List;

public class TopicListObserver implements Observer<List<Topic>> {
    public final BaseTopicFragment fragment;

    public TopicListObserver(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Topic> topicList) {
        // Clearing and refilling keeps the same list object, and that object is the one handed to
        // the adapter.
        BaseTopicFragment.getTopics(fragment).clear();
        BaseTopicFragment.getTopics(fragment).addAll(topicList);
        BaseTopicFragment.getTagAdapter(fragment).setData(BaseTopicFragment.getTopics(fragment));
        BaseTopicFragment.getTagAdapter(fragment).notifyDataChanged();
    }
}
