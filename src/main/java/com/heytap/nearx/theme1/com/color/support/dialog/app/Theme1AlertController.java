package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.heytap.nearx.theme1.color.support.v7.app.AlertController;

/**
 * The controller of NearSimpleAlertDialog and its kin; it lays out like the v7 AlertController.
 */
public class Theme1AlertController extends AlertController {

    public Theme1AlertController(Context context, AppCompatDialog di, Window window) {
        super(context, di, window);
    }

    /**
     * @param deleteDialogOption above 0 gives the bottom action-sheet look
     */
    public Theme1AlertController(Context context, AppCompatDialog di, Window window, int deleteDialogOption) {
        super(context, di, window, deleteDialogOption);
    }

    public static class AlertParams extends AlertController.AlertParams {
        public AlertParams(Context context) {
            super(context);
        }
    }
}
