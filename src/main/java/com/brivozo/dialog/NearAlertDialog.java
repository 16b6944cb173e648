/*
 * An alert dialog whose controller and window setup depend on a delete-option number. The
 * constructor passes this number to the superclass and then to createDialog, which picks the
 * controller, the touch-outside rule, the window animation and the bottom gravity. The nested
 * builder creates this dialog, hands its collected parameters to the new controller and copies the
 * cancel, dismiss and key settings onto it.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.view.Gravity;

import ui.alert.ThemedAlertController;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.brivozo.R;

public class NearAlertDialog extends AlertDialog {
    /**
     * Creates an alert dialog that uses an explicit {@code themeResId} for
     * styling.
     *
     * @param context      the parent context
     * @param themeResId   the resource ID of the theme against which to inflate
     *                     this dialog
     */
    public NearAlertDialog(Context context, int themeResId, boolean canceledAble, int deleteDialogOption) {
        super(context, themeResId, canceledAble, deleteDialogOption);
        createDialog(deleteDialogOption);
    }

    @Override
    public void createDialog(int deleteOption) {

        // Any positive option, for example 1, uses the four-argument controller and lets a touch
        // outside cancel the dialog. Zero or a negative value uses the plain controller, and a
        // touch outside does not cancel.
        if (deleteOption > 0){
            mAlert = new ThemedAlertController(getContext(), this, getWindow(), deleteOption);
            setCanceledOnTouchOutside(true);
        }else {
            mAlert = new ThemedAlertController(getContext(), this, getWindow());
            setCanceledOnTouchOutside(false);
        }
        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
        // LEFT | RIGHT sets both horizontal bits, the same value as FILL_HORIZONTAL, so the window
        // spans the width and sits at the bottom.
        getWindow().getAttributes().gravity = Gravity.LEFT | Gravity.RIGHT | Gravity.BOTTOM;
    }

    public static class NearAlertDialogBuilder extends Builder {

        public NearAlertDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog create() {
            final NearAlertDialog dialog = new NearAlertDialog(P.mContext,
                    mTheme, false, mDeleteDialogOption);

            P.apply(dialog.mAlert);

            // The constructor received false for canceledAble; this call replaces it with the
            // builder's own cancelable setting.
            dialog.setCancelable(P.mCancelable);
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            return dialog;
        }
    }

}
