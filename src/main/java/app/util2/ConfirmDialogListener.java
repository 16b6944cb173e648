/*
 * Selection handler for a Theme1SecurityAlertDialog that passes the chosen button on to the
 * callback and reports it under code 3004.
 */
package app.util2;

import android.content.Context;
import android.content.DialogInterface;

import app.stats2.UiEventReporter;

import com.heytap.nearx.theme1.com.color.support.widget.Theme1SecurityAlertDialog;

public final class ConfirmDialogListener implements Theme1SecurityAlertDialog.OnSelectedListener {

    public final DialogHelper.AgreementCallback listener;
    public final Context context;

    public ConfirmDialogListener(DialogHelper.AgreementCallback listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onSelected(int which, boolean isSelected) {
        if (listener != null) {
            // The negative button maps to onAgree and the positive one to onDecline. Any other
            // button calls neither but is still reported, under 4001. Without a callback nothing
            // is reported at all.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                listener.onAgree();
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                listener.onDecline();
            }
            UiEventReporter.reportCardExposure(context, "3004", which == DialogInterface.BUTTON_POSITIVE ? "4002" : "4001");
        }

    }


}
