/*
 * Click handler for a top-level comment's author that opens the profile route through ARouter,
 * with the comment's sender under the serializable extra "user".
 */
package home.comment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.pb.comment.Comment;

public class VideoCommentAuthorClickListener implements BaseRecyclerViewHolder.OnItemClickListener<Comment> {

    public final VideoCommentAdapter adapter;

    public VideoCommentAuthorClickListener(VideoCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, Comment item) {
        // The holder, the view and the adapter field take no part; each click builds a fresh route
        // from the item alone.
        ARouter.getInstance().build("/profile/personActivity")
                .withSerializable("user", item.getFromUser())
                .navigation();
    }

}
