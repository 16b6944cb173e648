package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.Context;

import com.brivozo.R;

/**
 * A loading dialog: a spinning progress circle under a title, laid out by
 * Theme1LoadingAlertController. It does not close on an outside touch.
 */
public class NearRotatingSpinnerDialog extends NearSimpleAlertDialog {

    public NearRotatingSpinnerDialog(Context context) {
        super(context);
    }

    @Override
    public void createDialog(int deleteDialogOption) {
        this.mAlert = new Theme1LoadingAlertController(this.getContext(), this, this.getWindow());
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
    }
}
