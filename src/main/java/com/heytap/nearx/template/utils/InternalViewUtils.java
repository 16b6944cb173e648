/*
 * Tells whether a view is laid out right to left, using ViewCompat's layout direction.
 */
package com.heytap.nearx.template.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

public class InternalViewUtils {

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
