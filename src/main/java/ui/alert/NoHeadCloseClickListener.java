/*
 * Dismisses the dialog of an ImageAlertController when the headless-mode close icon is tapped;
 * bindViews attaches it only when showImageMode is false.
 */
package ui.alert;

import android.view.View;

public class NoHeadCloseClickListener implements View.OnClickListener {
    public final ImageAlertController controller;

    public NoHeadCloseClickListener(ImageAlertController imageAlertController) {
        this.controller = imageAlertController;
    }
    @Override
    public void onClick(View view) {
        ImageAlertController.getNoHeadCloseDialog(controller).dismiss();
    }
}
