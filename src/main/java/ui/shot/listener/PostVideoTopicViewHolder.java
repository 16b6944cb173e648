/*
 * Binds a suggested-topic row by writing the topic name, prefixed with "#", into the topic_name
 * text view. A topic named travel reads #travel, without the space that the title line uses.
 */
package ui.shot.listener;

import android.widget.TextView;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;
import com.heytap.ugcvideo.pb.commons.Topic;

public class PostVideoTopicViewHolder extends BaseRecyclerViewHolder.ViewBinder<Topic> {

    private final PostVideoActivity.TopicSearchAdapter parent;

    public PostVideoTopicViewHolder(PostVideoActivity.TopicSearchAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void bind(Topic data) {
        ((TextView) findChildView(R.id.topic_name)).setText("#" + data.getName());
    }
}
