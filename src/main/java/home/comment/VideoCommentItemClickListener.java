/*
 * Forwards a tap on a top-level comment row to the adapter's listener as a selected comment, doing
 * nothing when no listener is set.
 */
package home.comment;

import android.view.View;

import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.pb.comment.Comment;

public class VideoCommentItemClickListener implements BaseRecyclerViewHolder.OnItemClickListener<Comment> {

    public final VideoCommentAdapter adapter;

    public VideoCommentItemClickListener(VideoCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, Comment item) {
        // Only the comment is passed on; the holder and view are dropped.
        if (VideoCommentAdapter.getListener(adapter) != null) {
            VideoCommentAdapter.getListener(adapter).onCommentSelected(item);
        }
    }
}
