package ui.comment.dialog;

import android.text.TextUtils;

import app.ui.comment.CommentCallback;

import com.heytap.ugcvideo.libhome.dialog.CommentDialog;
import com.heytap.ugcvideo.pb.comment.Comment;

/**
 * Passes comment results from the input side into the comment dialog.
 */
public class CommentActionCallback implements CommentCallback {

    public final CommentDialog dialog;

    public CommentActionCallback(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCommentSuccess(Comment comment) {
        CommentDialog.getViewModel(dialog).submitComment(comment);
    }

    @Override
    public void onCommentFailed(String msg) {
        // msg is stored as the source id before either branch. Empty text moves the view model on to
        // its next input hint, and other text becomes the hint.
        CommentDialog.setSourceId(msg);
        if (TextUtils.isEmpty(msg)) {
            CommentDialog.getViewModel(dialog).rotateHint();
        } else {
            CommentDialog.getInputHintView(dialog).setText(msg);
        }
    }
}
