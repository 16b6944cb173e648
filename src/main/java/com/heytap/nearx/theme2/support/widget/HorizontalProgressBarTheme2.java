/*
 * Provides the Theme2 horizontal progress bar attribute under key 0 of a static map; getResId
 * looks keys up there and returns defValue when a key is absent.
 */
package com.heytap.nearx.theme2.support.widget;

import android.util.SparseIntArray;

import com.heytap.nearx.template.widget.HorizontalProgressBarTemplate;
import com.brivozo.R;

public class HorizontalProgressBarTheme2 implements HorizontalProgressBarTemplate {
    public static SparseIntArray sResMap;

    static {
        sResMap = new SparseIntArray();
        sResMap.put(0, R.attr.HorizontalProgressBarTheme2);
    }

    public HorizontalProgressBarTheme2() {
    }

    public static SparseIntArray getResMap() {
        return sResMap;
    }

    @Override
    public int getResId(int attr_type, int defValue) {
        return sResMap.get(attr_type, defValue);
    }
}
