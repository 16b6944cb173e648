/*
 * Marks the notice as seen when the dialog closes, by writing had_notice as true into the owner
 * activity's private COMMENT_SHARE_DATA preferences.
 */
package ui.comment.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.heytap.ugcvideo.libhome.dialog.CommentDialog;

public class CommentDialogDismissListener implements DialogInterface.OnDismissListener {

    public final CommentDialog dialog;

    public CommentDialogDismissListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // commit writes synchronously, so the flag is stored before onDismiss returns. The owner
        // activity has to be set on the dialog for this call to work.
        dialog.getOwnerActivity().getSharedPreferences("COMMENT_SHARE_DATA",
                Context.MODE_PRIVATE).edit().putBoolean("had_notice", true).commit();
    }
}
