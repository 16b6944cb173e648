/*
 * Dismisses the dialog owned by an ImageAlertController when the image-mode close view is tapped;
 * bindViews attaches it.
 */
package ui.alert;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final ImageAlertController controller;

    public CloseClickListener(ImageAlertController imageAlertController) {
        this.controller = imageAlertController;
    }
    @Override
    public void onClick(View view) {
        ImageAlertController.getCloseDialog(controller).dismiss();
    }
}
