/*
 * Passes the tapped search result's topic to the search activity's returnTopic, reaching the
 * activity through the adapter that owns the row.
 */
package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;
import com.heytap.ugcvideo.pb.commons.Topic;

public class SearchTopicItemClickListener implements BaseRecyclerViewHolder.OnItemClickListener<Topic> {

    private final SearchTopicActivity.TopicAdapter parent;

    public SearchTopicItemClickListener(SearchTopicActivity.TopicAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, Topic data) {
        parent.activity.returnTopic(data);
    }
}
