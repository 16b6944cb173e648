/*
 * Builds a security alert dialog in two stages. The parent builder first creates the dialog and
 * its layout, then that layout is wrapped in a themed alert dialog with title, background color,
 * allow and reject buttons, and a key listener. Static accessors expose the dialog and the check
 * state to the two button listeners. The listeners read them at click time, so the state passed on
 * is whatever the builder holds when a button is pressed.
 */
package ui.alert;

import android.content.Context;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1SecurityAlertDialog;
import com.brivozo.R;
import com.brivozo.dialog.NearAlertDialog;

public class SecurityAlertDialogBuilder extends Theme1SecurityAlertDialog.Builder {
    public SecurityAlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * All three dialog accessors return the same field; each listener uses one pair to test and
     * then call.
     */
    public static Theme1SecurityAlertDialog getDialogForRejectCheck(SecurityAlertDialogBuilder builder) {
        return builder.mSecurityAlertDialog;
    }

    /**
     * Returns the builder's mIsChecked at the moment of the call.
     */
    public static boolean isCheckedForReject(SecurityAlertDialogBuilder builder) {
        return builder.mIsChecked;
    }

    public static Theme1SecurityAlertDialog getDialogForRejectCall(SecurityAlertDialogBuilder builder) {
        return builder.mSecurityAlertDialog;
    }

    public static Theme1SecurityAlertDialog getDialogForAllowCheck(SecurityAlertDialogBuilder builder) {
        return builder.mSecurityAlertDialog;
    }

    public static boolean isCheckedForAllow(SecurityAlertDialogBuilder builder) {
        return builder.mIsChecked;
    }

    public static Theme1SecurityAlertDialog getDialogForAllowCall(SecurityAlertDialogBuilder builder) {
        return builder.mSecurityAlertDialog;
    }

    @Override
    public Theme1SecurityAlertDialog create() {
        // Must run first, because the code below reads mSecurityAlertDialog and its mLayout, which
        // the parent create fills.
        super.create();
        NearAlertDialog.NearAlertDialogBuilder nearAlertDialogBuilder = new NearAlertDialog.NearAlertDialogBuilder(this.mContext);
        AlertDialog.Builder dialogView = nearAlertDialogBuilder.setTitle(this.mTitle)
                .setView(this.mSecurityAlertDialog.mLayout)
                .setCustomBackgroundColor(this.mBackgroundColor);
        String positiveText = this.mButtonPositiveString != null ? this.mButtonPositiveString : mContext.getString(R.string.color_allow_text);
        AlertDialog.Builder ok = dialogView.setPositiveButton(positiveText,new AllowClickListener(this));
        String negativeText = this.mButtonNegativeString != null ? this.mButtonNegativeString : mContext.getString(R.string.color_reject_text);
        // setCancelable(false) stops back and outside taps from dismissing; key events still reach
        // mOnKeyListener. The object returned is the one the parent created, now holding the built
        // alert dialog.
        this.mSecurityAlertDialog.mAlertDialog = ok.setNegativeButton(negativeText,new RejectClickListener(this))
                .setCancelable(false).setOnKeyListener(this.mOnKeyListener).create();
        return this.mSecurityAlertDialog;
    }
}
