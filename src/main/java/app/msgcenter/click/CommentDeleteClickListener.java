/*
 * Click handler for one comment reminder row. It hides the row's red dot, then either shows a
 * "comment deleted" toast or passes the reminder and its position to the adapter's listener. The
 * adapter, holder, reminder and position are captured once at construction and never updated.
 */
package app.msgcenter.click;

import android.view.View;

import app.base.DebouncedClickListener;

import app.util2.ToastUtils;

import com.heytap.ugcvideo.msgcenter.adapter.MessageComAdapter;
import com.heytap.ugcvideo.pb.message.CommentRemind;

public class CommentDeleteClickListener extends DebouncedClickListener {

    public final MessageComAdapter adapter;
    public final MessageComAdapter.ComViewHolder holder;
    public final CommentRemind remind;
    public final int position;

    public CommentDeleteClickListener(MessageComAdapter adapter, MessageComAdapter.ComViewHolder holder, CommentRemind remind, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.remind = remind;
        this.position = position;
    }

    @Override
    public void onValidClick(View view) {
        adapter.hideRedDot(holder);
        // A comment-info state of 1 ends here after the toast, so the listener is not told. The
        // red dot has already been hidden either way.
        if (remind.getCommentInfo().getState() == 1) {
            ToastUtils.showToast(MessageComAdapter.getContext(adapter), "该评论已删除");
            return;
        }
        // The listener is optional; with none set, the click only hides the red dot.
        if (MessageComAdapter.getListener(adapter) != null) {
            MessageComAdapter.getListener(adapter).onCommentRemindClicked(remind, position);
        }
    }
}
