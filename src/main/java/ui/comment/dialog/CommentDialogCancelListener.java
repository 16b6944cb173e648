/*
 * Debounced click handler: every click that DebouncedClickListener passes on to onValidClick makes
 * the owning CommentDialog run submitComment.
 */
package ui.comment.dialog;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.libhome.dialog.CommentDialog;

public class CommentDialogCancelListener extends DebouncedClickListener {

    public final CommentDialog dialog;

    public CommentDialogCancelListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValidClick(View v) {
        dialog.submitComment();
    }
}
