package com.heytap.nearx.theme2.support.widget;

import android.util.SparseIntArray;

import com.heytap.nearx.template.widget.NearCheckBoxTemplate;
import com.brivozo.R;

/**
 * Keeps the Theme2 check box attribute under key 0 of a static map; getResId returns that id for
 * key 0 and defValue for every other key.
 */
public class NearCheckBoxTheme2 implements NearCheckBoxTemplate {
    public static SparseIntArray sResMap;

    static {
        sResMap = new SparseIntArray();
        sResMap.put(0, R.attr.NearCheckBoxTheme2);
    }

    public NearCheckBoxTheme2() {
    }

    public static SparseIntArray getResMap() {
        return sResMap;
    }

    @Override
    public int getResId(int attr_type, int defValue) {
        return sResMap.get(attr_type, defValue);
    }

}
