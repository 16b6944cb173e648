package com.heytap.nearx.template.preference;

import android.view.View;

/**
 * Vendor theme of a preference category header.
 */
public interface PreferenceCategoryTemplate {
    /**
     * Returns the id kept under attrType, or defValue when this theme has none.
     */
    int getResId(int attrType, int defValue);

    /**
     * Lays out the first category of a screen; returns true when it did so, false to leave the
     * default layout.
     */
    boolean handleFirstCategory(View view, int paddingTop);
}
