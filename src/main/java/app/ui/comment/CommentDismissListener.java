/*
 * Clears the caller's popup reference when the popup closes, so updateCommentPopup then does
 * nothing until another popup is built.
 */
package app.ui.comment;

import android.content.DialogInterface;

public class CommentDismissListener implements DialogInterface.OnDismissListener {
    public final DefaultCommentCaller caller;

    public CommentDismissListener(DefaultCommentCaller caller) {
        this.caller = caller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DefaultCommentCaller.setPopup(caller, null);
    }
}
