package home.comment;

import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.pb.comment.Comment;

/**
 * 二级评论列表的回调，转发给一级评论的监听
 */
public class SecondCommentAdapterListener implements SecondCommentAdapter.SecondCommentListener {

    public final CommentViewHolder holder;

    public SecondCommentAdapterListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Both callbacks go to the outer adapter's listener only if one is set; load finish reports
     * this holder's row position.
     */
    @Override
    public void onLoadFinished() {
        if (VideoCommentAdapter.getListener(holder.adapter) != null) {
            VideoCommentAdapter.getListener(holder.adapter).onLoadMore(holder.getPosition());
        }
    }

    @Override
    public void onCommentSelected(Comment item) {
        if (VideoCommentAdapter.getListener(holder.adapter) != null) {
            VideoCommentAdapter.getListener(holder.adapter).onCommentSelected(item);
        }
    }

}
