/*
 * Handles taps on a suggested-topic row by passing that row's topic to the activity's setTopic.
 * The activity is reached through the adapter's activity field.
 */
package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;
import com.heytap.ugcvideo.pb.commons.Topic;

public class PostVideoTopicClickListener implements BaseRecyclerViewHolder.OnItemClickListener<Topic> {

    private final PostVideoActivity.TopicSearchAdapter parent;

    public PostVideoTopicClickListener(PostVideoActivity.TopicSearchAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, Topic data) {
        parent.activity.setTopic(data);
    }
}
