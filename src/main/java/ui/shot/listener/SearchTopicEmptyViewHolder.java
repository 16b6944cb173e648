/*
 * Binds the single empty row of the topic search list. It chooses between a no-result view and a
 * network error view with a retry action, based on the connection state at bind time.
 */
package ui.shot.listener;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;

public class SearchTopicEmptyViewHolder extends BaseRecyclerViewHolder.ViewBinder<String> {

    /**
     * Package-visible so that SearchTopicRetryListener can reach the adapter and, through it, the
     * activity.
     */
    final SearchTopicActivity.TopicAdapter parent;

    public SearchTopicEmptyViewHolder(SearchTopicActivity.TopicAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void bind(String data) {
        EmptyView emptyView = (EmptyView) findChildView(R.id.view_empty);
        if (NetworkStatusManager.isNetworkConnected(emptyView.getContext())) {
            //如果网络正常，显示空布局
            emptyView.showNoSearchResult(true);
        } else {
            //如果网络有问题，显示网络错误布局
            emptyView.showNetworkError(true, emptyView.getContext().getResources().getString(R.string.retry), new SearchTopicRetryListener(SearchTopicEmptyViewHolder.this));
        }
    }
}
