/*
 * Loading variant of the alert controller: it keeps the base construction and makes centerButton
 * do nothing. It chooses between two loading layouts depending on ConfigUtil.isBP(), stores the
 * choice in mAlertDialogLayout and returns it.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.Context;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.brivozo.R;

public class Theme1LoadingAlertController extends Theme1AlertController {
    public Theme1LoadingAlertController(Context context, AppCompatDialog dialog, Window window) {
        super(context, dialog, window);
    }

    @Override
    public void centerButton(Button button, boolean isCenterButton) {
    }

    @Override
    public int selectContentView() {
        if (ConfigUtil.isBP()) {
            mAlertDialogLayout = R.layout.color_alert_dialog_loading_new;
        } else {
            mAlertDialogLayout = R.layout.color_alert_dialog_loading;
        }
        return mAlertDialogLayout;
    }
}
