/*
 * Forwards a negative-button click to the security dialog's selection listener, with the button id
 * and the current checkbox state. It does nothing when no listener is set. create attaches it to
 * the reject button.
 */
package ui.alert;

import android.content.DialogInterface;

public class RejectClickListener implements DialogInterface.OnClickListener {

    public final SecurityAlertDialogBuilder builder;

    public RejectClickListener(SecurityAlertDialogBuilder securityAlertDialogBuilder) {
        this.builder = securityAlertDialogBuilder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (SecurityAlertDialogBuilder.getDialogForRejectCheck(builder).mOnSelectedListener != null) {
            SecurityAlertDialogBuilder.getDialogForRejectCall(builder).mOnSelectedListener.onSelected(i,
                    SecurityAlertDialogBuilder.isCheckedForReject(builder));
        }
    }
}
