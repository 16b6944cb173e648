/*
 * When the empty row's retry action fires, reloads the search topics through the view holder's
 * adapter and its activity.
 */
package ui.shot.listener;

import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;

public class SearchTopicRetryListener implements EmptyView.RetryListener {

    private final SearchTopicEmptyViewHolder viewHolder;

    public SearchTopicRetryListener(SearchTopicEmptyViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onRetry() {
        viewHolder.parent.activity.reloadTopics();
    }
}
