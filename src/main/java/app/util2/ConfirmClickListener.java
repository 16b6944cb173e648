/*
 * Dialog button handler that calls onDecline on the callback when one is set. Then, with or
 * without a callback, it reports a UI event with the fixed codes 3006 and 4004.
 */
package app.util2;

import android.content.Context;
import android.content.DialogInterface;

import app.stats2.UiEventReporter;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final DialogHelper.AgreementCallback listener;
    public final Context context;

    public ConfirmClickListener(DialogHelper.AgreementCallback listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onDecline();
        }
        UiEventReporter.reportCardExposure(context, "3006", "4004");
    }
}
