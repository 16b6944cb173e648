/*
 * Dialog button handler that only reports a UI event. It uses the same first id as the login
 * button handler but a different second id.
 */
package ui.comment.dialog;

import android.content.DialogInterface;

import app.stats2.UiEventReporter;

import com.heytap.ugcvideo.libhome.dialog.CommentDialog;

public class CommentDialogStatsClickListener implements DialogInterface.OnClickListener {

    public final CommentDialog dialog;

    public CommentDialogStatsClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UiEventReporter.reportCardExposure(this.dialog.getContext(), "3013", "4014");
    }
}
