package com.heytap.nearx.theme2.support.widget;

import android.util.SparseIntArray;

import com.heytap.nearx.template.widget.SeekBarTemplate;
import com.brivozo.R;

/**
 * Stores the Theme2 seek bar attribute under key 0 of a static map; getResId returns it for that
 * key and defValue for the rest.
 */
public class SeekBarTheme2 implements SeekBarTemplate {
    public static SparseIntArray sResMap;

    static {
        sResMap = new SparseIntArray();
        sResMap.put(0, R.attr.SeekBarTheme2);
    }

    public SeekBarTheme2() {
    }

    public static SparseIntArray getResMap() {
        return sResMap;
    }

    @Override
    public int getResId(int attr_type, int defValue) {
        return sResMap.get(attr_type, defValue);
    }
}
