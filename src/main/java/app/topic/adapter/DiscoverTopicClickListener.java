/*
 * Forwards a debounced click on a discover topic row to the adapter's listener, passing the topic
 * and position that were captured when this listener was built.
 */
package app.topic.adapter;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.pb.discover.DiscoverTopic;
import com.heytap.ugcvideo.topic.adapter.DiscoverTopicAdapter;

public class DiscoverTopicClickListener extends DebouncedClickListener {

    public final DiscoverTopicAdapter adapter;
    public final DiscoverTopic topic;
    public final int position;

    public DiscoverTopicClickListener(DiscoverTopicAdapter adapter, DiscoverTopic topic, int position) {
        this.adapter = adapter;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onValidClick(View v) {
        // The adapter's listener field is read at click time, so whatever listener the adapter
        // holds then receives the event.
        adapter.listener.onTopicClick(topic, position);
    }
}
