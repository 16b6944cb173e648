/*
 * Binds the placeholder shown when the top-level list has no comments, picking the EmptyView mode
 * from the adapter's status: 0 shows loading, 1 shows no content and 2 shows load failed.
 */
package home.comment;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libpublic.view.EmptyView;

/**
 * 没有一级评论的时候展示的holder
 */
public class VideoCommentEmptyHolder extends BaseRecyclerViewHolder.ViewBinder<String> {

    public final VideoCommentAdapter adapter;

    public VideoCommentEmptyHolder(VideoCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(String testString) {
        EmptyView emptyView = (EmptyView) findChildView(R.id.view_empty);

        // Any other status leaves the EmptyView as it was, and the bound String is not read.
        if (VideoCommentAdapter.getStatus(adapter) == 0) {
            emptyView.showLoading();
        } else if (VideoCommentAdapter.getStatus(adapter) == 1) {
            emptyView.showNoContent(true);
        } else if (VideoCommentAdapter.getStatus(adapter) == 2) {
            emptyView.showLoadFailed(true);
        }
    }
}
