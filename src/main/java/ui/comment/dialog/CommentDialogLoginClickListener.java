/*
 * Dialog button handler that opens the settings screen through SettingsNavigator and then reports
 * a UI event with two fixed ids.
 */
package ui.comment.dialog;

import android.content.DialogInterface;

import app.stats2.UiEventReporter;
import app.util2.SettingsNavigator;

import com.heytap.ugcvideo.libhome.dialog.CommentDialog;

public class CommentDialogLoginClickListener implements DialogInterface.OnClickListener {

    public final CommentDialog dialog;

    /**
     * The context comes from this field, because the onClick parameter of the same name shadows it
     * and is not used.
     */
    public CommentDialogLoginClickListener(CommentDialog dialogFragment) {
        this.dialog = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsNavigator.openSettings(this.dialog.getContext());
        UiEventReporter.reportCardExposure(this.dialog.getContext(), "3013", "4013");
    }
}
