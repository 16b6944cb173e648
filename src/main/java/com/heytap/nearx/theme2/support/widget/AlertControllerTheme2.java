/*
 * Supplies the Theme2 alert dialog theme attribute under key 0 of a static map; getResId returns
 * it for that key and defValue for any other.
 */
package com.heytap.nearx.theme2.support.widget;

import android.util.SparseIntArray;

import com.heytap.nearx.template.widget.AlertControllerTemplate;
import com.brivozo.R;

public class AlertControllerTheme2 implements AlertControllerTemplate {
    public static SparseIntArray sResMap;

    static {
        sResMap = new SparseIntArray();
        sResMap.put(0, R.attr.NearAlertDialogTheme2);
    }

    public AlertControllerTheme2() {
    }

    public static SparseIntArray getResMap() {
        return sResMap;
    }

    @Override
    public int getResId(int attr_type, int defValue) {
        return sResMap.get(attr_type, defValue);
    }
}
