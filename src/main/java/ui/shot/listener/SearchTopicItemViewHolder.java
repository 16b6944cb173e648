package ui.shot.listener;

import android.content.Context;
import android.widget.TextView;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;
import com.heytap.ugcvideo.pb.commons.Topic;

public class SearchTopicItemViewHolder extends BaseRecyclerViewHolder.ViewBinder<Topic> {


    final SearchTopicActivity.TopicAdapter parent;

    public SearchTopicItemViewHolder(SearchTopicActivity.TopicAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void bind(Topic data) {
        Context context = findChildView(0).getContext();
        // The colour is set in both branches on every bind, so a recycled row never keeps the
        // previous dimmed state. In empty-row mode rows use color_33ffffff, otherwise color_white.
        if (parent.showEmpty) {
            ((TextView) findChildView(R.id.topic_name)).setTextColor(context.getResources().getColor(R.color.color_33ffffff));
        } else {
            ((TextView) findChildView(R.id.topic_name)).setTextColor(context.getResources().getColor(R.color.color_white));
        }

        //输入文本
        ((TextView) findChildView(R.id.topic_name)).setText("#" + data.getName());
    }
}
