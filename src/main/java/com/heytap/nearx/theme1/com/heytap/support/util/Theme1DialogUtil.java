/*
 * Finds the positive, negative and neutral buttons of a dialog window, records which of them are
 * visible as a bit mask, and restyles them according to the static delete-dialog option.
 * setDialogDrag and the one-argument setDialogButtonFlag both lead to the two-argument form, which
 * loads colors and padding through initialize and then hands the mask to setButtonBackground. The
 * option is a static field shared by every instance, so it must be set with setDeleteDialogOption
 * before the buttons are styled, and it stays in force for later dialogs until it is changed.
 */
package com.heytap.nearx.theme1.com.heytap.support.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.heytap.nearx.theme1.color.support.v7.app.AlertController;
import com.brivozo.R;

public class Theme1DialogUtil {
    public static final String TAG = "Theme1DialogUtil";
    public static final boolean DBG = true;
    public Button mButtonPositive;
    public Button mButtonNegative;
    public Button mButtonNeutral;
    public Context mContext;
    /**
     * The low three bits mark a visible button; the switch in setButtonBackground compares the
     * whole mask against each one, so only a mask with exactly one bit set is styled.
     */
    public static final int BIT_BUTTON_POSITIVE = 1;
    public static final int BIT_BUTTON_NEGATIVE = 1 << 1;
    public static final int BIT_BUTTON_NEUTRAL = 1 << 2;
    public static final int BIT_FOUSED_BUTTON_POSITIVE = 1 << 3;
    public static final int BIT_FOUSED_BUTTON_NEGATIVE = 1 << 4;
    public static final int BIT_FOUSED_BUTTON_NEUTRAL = 1 << 5;
    public static final int BIT_FOUSED_DEFAULT = 0;
    /**
     * Read by initialize and setButtonBackground: 0 gives a lone button side margins, 2 loads the
     * delete focus color and applies it to a lone negative button, 3 applies the default center
     * color to it; other values change nothing beyond loading the colors.
     */
    public static int sDeleteDialogOption = 0;
    public int mAlertDialogPadding;
    public ColorStateList mTextColor;
    public ColorStateList mTextFousedColor;
    public int mFousedFlag = 0b1;

    public Theme1DialogUtil(Context context) {
        mContext = context;
    }

    public static void setDeleteDialogOption(int actionOption) {
        sDeleteDialogOption = actionOption;
    }

    private void initialize(Window window) {
        mTextColor = mContext.getResources().getColorStateList(R.color.theme1_dialog_button_text_color_center);
        mAlertDialogPadding = (int) mContext.getResources().getDimension(R.dimen.color_alert_dialog_button_padding);
        if (sDeleteDialogOption == 2) {
            mTextFousedColor = mContext.getResources().getColorStateList(R.color.color_delete_alert_dialog_button_focused_color);
        } else {
            mTextFousedColor = mContext.getResources().getColorStateList(R.color.theme1_dialog_button_text_color_center);
        }
    }

    private void setButtonBackground(int flag) {
        LinearLayout.LayoutParams params;
        switch (flag) {
            case BIT_BUTTON_POSITIVE:
                params = (LinearLayout.LayoutParams) mButtonPositive.getLayoutParams();
                if (sDeleteDialogOption == 0) {
                    params.leftMargin = mAlertDialogPadding;
                    params.rightMargin = mAlertDialogPadding;
                    mButtonPositive.setLayoutParams(params);
                }
                break;
            case BIT_BUTTON_NEGATIVE:
                if (sDeleteDialogOption == 2 || sDeleteDialogOption == 3) {
                    mButtonNegative.setTextColor(mTextFousedColor);
                }
                params = (LinearLayout.LayoutParams) mButtonNegative.getLayoutParams();
                if (sDeleteDialogOption == 0) {
                    params.leftMargin = mAlertDialogPadding;
                    params.rightMargin = mAlertDialogPadding;
                    mButtonNegative.setLayoutParams(params);
                }
                break;
            case BIT_BUTTON_NEUTRAL:
                params = (LinearLayout.LayoutParams) mButtonNeutral.getLayoutParams();
                if (sDeleteDialogOption == 0) {
                    params.leftMargin = mAlertDialogPadding;
                    params.rightMargin = mAlertDialogPadding;
                    mButtonNeutral.setLayoutParams(params);
                }
                break;
            default:
                break;
        }
    }

    public void setDialogDrag(AlertController dialog, Window window) {
        setDialogButtonFlag(window);
    }

    public void setDialogButtonFlag(Window window) {
        mButtonPositive = (Button) window.findViewById(android.R.id.button1);
        mButtonNegative = (Button) window.findViewById(android.R.id.button2);
        mButtonNeutral = (Button) window.findViewById(android.R.id.button3);
        setDialogButtonFlag(window, BIT_FOUSED_DEFAULT);
    }

    public void setDialogButtonFlag(Window window, int fousedFlag) {
        // A view under one of these ids that is not a Button makes the cast throw, and the method
        // then returns without styling anything.
        try {
            mButtonPositive = (Button) window.findViewById(android.R.id.button1);
            mButtonNegative = (Button) window.findViewById(android.R.id.button2);
            mButtonNeutral = (Button) window.findViewById(android.R.id.button3);
        } catch (Exception e) {
            return;
        }
        // With no buttons found, resources are not loaded and nothing is styled.
        if (mButtonPositive == null && mButtonNegative == null && mButtonNeutral == null) {
            return;
        }
        initialize(window);
        int flag = 0;
        // Example: only the negative button visible gives 0 | 2 = 2, which setButtonBackground
        // matches; positive and negative both visible give 3, which falls to default and leaves
        // both untouched.
        flag = (mButtonPositive != null && mButtonPositive.getVisibility() == View.VISIBLE) ? (flag | BIT_BUTTON_POSITIVE) : flag;
        flag = (mButtonNegative != null && mButtonNegative.getVisibility() == View.VISIBLE) ? (flag | BIT_BUTTON_NEGATIVE) : flag;
        flag = (mButtonNeutral != null && mButtonNeutral.getVisibility() == View.VISIBLE) ? (flag | BIT_BUTTON_NEUTRAL) : flag;
        setButtonBackground(flag);
    }
}
