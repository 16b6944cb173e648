/*
 * Unpacks each discover feed update into its topic list and its hasNext flag. Both come from the
 * same update and are handed together to the fragment's showTopics.
 */
package app.topic.fragment;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.pb.discover.DiscoverFeedTopic;
import com.heytap.ugcvideo.topic.fragment.DiscoveryFragment;

public class DiscoverFeedObserver implements Observer<DiscoverFeedTopic> {
    public final DiscoveryFragment fragment;

    public DiscoverFeedObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DiscoverFeedTopic discoverTopics) {
        fragment.showTopics(discoverTopics.getDiscoverTopicsList(), discoverTopics.getHasNext());
    }
}
