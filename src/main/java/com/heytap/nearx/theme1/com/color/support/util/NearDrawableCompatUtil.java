package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class NearDrawableCompatUtil {

    /**
     * The drawable at index of the typed array, loaded through AppCompat so vector and themed
     * drawables work on every API level; null when the attribute is unset.
     */
    public static Drawable getDrawableCompat(Context context, TypedArray typedArray, int index) {
        if (typedArray == null || !typedArray.hasValue(index)) {
            return null;
        }
        int resId = typedArray.getResourceId(index, 0);
        if (resId != 0) {
            return AppCompatResources.getDrawable(context, resId);
        }
        return typedArray.getDrawable(index);
    }

    /**
     * The drawable resId, loaded through AppCompat; null for 0.
     */
    public static Drawable getDrawableCompat(Context context, int resId) {
        return resId == 0 ? null : AppCompatResources.getDrawable(context, resId);
    }
}
