/*
 * Forwards VideoCommentAdapter events to CommentDialog. A load-more request smoothly scrolls the
 * dialog's list to the given position. Selecting a comment asks the dialog's presenter to show a
 * reply, passing along the stored source id, which CommentActionCallback sets from the text left
 * when the input is dismissed.
 */
package ui.comment.dialog;

import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.libhome.dialog.CommentDialog;
import com.heytap.ugcvideo.pb.comment.Comment;

public class CommentDialogAdapterListener implements VideoCommentAdapter.VideoCommentListener {

    public final CommentDialog dialog;

    public CommentDialogAdapterListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(int lastVisibleItemPosition) {
        CommentDialog.getRecyclerView(dialog).smoothScrollToPosition(lastVisibleItemPosition);
    }

    @Override
    public void onCommentSelected(Comment comment) {
        dialog.getPresenter().showReply(comment, CommentDialog.getSourceId());
    }
}
