/*
 * Receives the login check result started by trySend. True sends the comment through
 * sendCommentAfterLogin; false shows a login-cancelled toast.
 */
package ui.comment.dialog;

import androidx.lifecycle.Observer;

import app.util2.ToastUtils;

import com.heytap.ugcvideo.libhome.R;

public class CommentLoginObserver implements Observer<Boolean> {

    public final CommentInputDialog inputDialog;

    public CommentLoginObserver(CommentInputDialog inputDialog) {
        this.inputDialog = inputDialog;
    }

    @Override
    public void onChanged(Boolean login) {
        if (login) {
            inputDialog.sendCommentAfterLogin();
        } else {
            // The toast and its string use the application context rather than the dialog's own
            // context.
            ToastUtils.showToast(inputDialog.getContext().getApplicationContext(), inputDialog.getContext().getApplicationContext().getResources().getString(R.string.login_cancel));
        }
    }
}
