/*
 * Forwards a tap on a reply row to the adapter's listener as a selected comment; with no listener
 * set, the tap does nothing.
 */
package home.comment;

import android.view.View;

import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.pb.comment.Comment;

public class SecondCommentItemClickListener implements BaseRecyclerViewHolder.OnItemClickListener<Comment> {

    public final SecondCommentAdapter adapter;

    public SecondCommentItemClickListener(SecondCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, Comment item) {
        // Only the comment is passed on; the holder and view arguments are dropped.
        if (SecondCommentAdapter.getListener(adapter) != null) {
            SecondCommentAdapter.getListener(adapter).onCommentSelected(item);
        }
    }
}
