package com.heytap.nearx.template.preference;

/**
 * Resource map of one vendor theme for preference rows.
 */
public interface PreferenceTemplate {
    /**
     * Returns the id kept under attrType, or defValue when this theme has none.
     */
    int getResId(int attrType, int defValue);
}
