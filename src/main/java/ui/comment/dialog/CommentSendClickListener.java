/*
 * Send icon click handler that delegates to trySend, where the empty-text and login checks happen.
 */
package ui.comment.dialog;

import android.view.View;

public class CommentSendClickListener implements View.OnClickListener {

    public final CommentInputDialog inputDialog;

    public CommentSendClickListener(CommentInputDialog inputDialog) {
        this.inputDialog = inputDialog;
    }

    @Override
    public void onClick(View v) {
        inputDialog.trySend();
    }
}
