/*
 * Forwards a positive-button click to the security dialog's selection listener, with the clicked
 * button id and the builder's current checkbox state. Nothing happens when no listener is set.
 * SecurityAlertDialogBuilder.create attaches it.
 */
package ui.alert;

import android.content.DialogInterface;

public class AllowClickListener implements DialogInterface.OnClickListener {
    public final SecurityAlertDialogBuilder builder;

    public AllowClickListener(SecurityAlertDialogBuilder securityAlertDialogBuilder) {
        this.builder = securityAlertDialogBuilder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The check accessor and the call accessor both return the same dialog field, so the null
        // test guards the call.
        if (SecurityAlertDialogBuilder.getDialogForAllowCheck(builder).mOnSelectedListener != null) {
            SecurityAlertDialogBuilder.getDialogForAllowCall(builder).mOnSelectedListener.onSelected(i,
                    SecurityAlertDialogBuilder.isCheckedForAllow(builder));
        }
    }
}
