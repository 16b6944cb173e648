package com.heytap.nearx.template.widget;

/**
 * Resource map of one vendor theme: gives the attr or style id kept under a key.
 */
public interface HorizontalProgressBarTemplate {
    /**
     * Returns the id kept under attrType, or defValue when this theme has none.
     */
    int getResId(int attrType, int defValue);
}
