/*
 * Click handler for a reply's author in the second-level list that opens the profile route through
 * ARouter, passing the clicked comment's sender as the serializable extra "user".
 */
package home.comment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.pb.comment.Comment;

public class SecondCommentAuthorClickListener implements BaseRecyclerViewHolder.OnItemClickListener<Comment> {

    public final SecondCommentAdapter adapter;

    public SecondCommentAuthorClickListener(SecondCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, Comment item) {
        // Only the item's sender goes into the route; the holder, the clicked view and the adapter
        // field play no part.
        ARouter.getInstance().build("/profile/personActivity")
                .withSerializable("user", item.getFromUser())
                .navigation();
    }

}
