/*
 * Maps key 0 to the Theme2 preference attribute and key 1 to its style; getResId returns defValue
 * for any key not in the map.
 */
package com.heytap.nearx.theme2.support.preference;

import android.util.SparseIntArray;

import com.heytap.nearx.template.preference.PreferenceTemplate;
import com.brivozo.R;

public class PreferenceTheme2 implements PreferenceTemplate {
    public static SparseIntArray sResMap;

    static {
        sResMap = new SparseIntArray();
        sResMap.put(0, R.attr.PreferenceTheme2);
        sResMap.put(1, R.style.NearPreference_Theme2);
    }

    public PreferenceTheme2() {
    }

    public static SparseIntArray getResMap() {
        return sResMap;
    }

    @Override
    public int getResId(int attr_type, int defValue) {
        return sResMap.get(attr_type, defValue);
    }
}
