package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.TypedArray;

public class NearContextUtil {

    /**
     * The colour the context theme gives attr, or defValue when the theme does not set it.
     */
    public static int getAttrColor(Context context, int attr, int defValue) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defValue);
        } finally {
            a.recycle();
        }
    }
}
