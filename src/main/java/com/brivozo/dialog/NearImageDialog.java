/*
 * An image-style dialog that always builds an ImageAlertController, never cancels on a touch
 * outside and ignores the delete option. After the base onCreate, it binds the controller's views
 * and restyles its negative and positive buttons.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.os.Bundle;

import ui.alert.ImageAlertController;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearSimpleAlertDialog;
import com.brivozo.R;

public class NearImageDialog extends NearSimpleAlertDialog {

    @Override
    public void createDialog(int deleteOption) {
        mAlert = new ImageAlertController(getContext(), this, getWindow());
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The casts below hold because createDialog in this class assigns only an
        // ImageAlertController.
        super.onCreate(savedInstanceState);
        ((ImageAlertController)mAlert).bindViews();
        ((ImageAlertController)mAlert).setNegativeCancelBackground();
        ((ImageAlertController)mAlert).setPositiveTextWhite();
    }

    protected NearImageDialog(Context context) {
        super(context);
    }
}
