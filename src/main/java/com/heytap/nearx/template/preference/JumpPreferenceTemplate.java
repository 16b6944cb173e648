package com.heytap.nearx.template.preference;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Vendor theme of a preference row with a jump arrow and status text.
 */
public interface JumpPreferenceTemplate {
    /**
     * Returns the id kept under attrType, or defValue when this theme has none.
     */
    int getResId(int attrType, int defValue);

    /**
     * Binds the row; returns true when the theme bound it, false to leave the default binding.
     */
    boolean onBindView(View view, Drawable jumpDrawable, CharSequence statusText, boolean showListMiddle,
                       float paddingStart, float iconRightMargin);
}
