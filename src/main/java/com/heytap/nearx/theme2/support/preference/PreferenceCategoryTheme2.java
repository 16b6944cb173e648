/*
 * Theme2 resources for preference categories: key 0 maps to a theme attribute and key 2 to a top
 * padding dimension, with any other key yielding the caller's default.
 */
package com.heytap.nearx.theme2.support.preference;

import android.util.SparseIntArray;
import android.view.View;

import com.heytap.nearx.template.preference.PreferenceCategoryTemplate;
import com.brivozo.R;

public class PreferenceCategoryTheme2 implements PreferenceCategoryTemplate {
    public static SparseIntArray sResMap;

    static {
        sResMap = new SparseIntArray();
        sResMap.put(0, R.attr.PreferenceCategoryTheme2);
        sResMap.put(2, R.dimen.preference_category_padding_top_theme2);
    }

    public PreferenceCategoryTheme2() {
    }

    public static SparseIntArray getResMap() {
        return sResMap;
    }

    @Override
    public int getResId(int attr_type, int defValue) {
        return sResMap.get(attr_type, defValue);
    }

    @Override
    public boolean handleFirstCategory(View view, int paddingTop) {
        return false;
    }
}
