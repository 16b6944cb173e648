/*
 * Picks a vendor type string from an integer brand code at construction and derives from it
 * whether overriding applies. Codes 0 and 1 map to fixed constants. Code 2 looks up
 * Build.MANUFACTURER in the static sMap table and falls back to TYPE_STUB. Any other code also
 * falls back to TYPE_STUB. Both instance fields are final, so a Config never changes once built.
 */
package com.heytap.nearx.template.context;

import android.content.Context;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class Config {

    /**
     * These source-retention annotations only mark which values a parameter is meant to take; they
     * are dropped from compiled code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeBrandInt {
    };

    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeStub {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeBrand {
    }

    public static final String TYPE_STUB = "";
    public static final String TYPE_RES_STUB = "$ResourceStub";
    public static final String TYPE_BP = "";
    public static final String TYPE_BO = "";

    public static final int TYPE_THEME1_INT = 0;
    public static final int TYPE_THEME2_INT = 1;
    public static final int TYPE_DYNAMIC_INT = 2;

    public final boolean mShouldOverride;

    public final String mVendor_type;

    public static HashMap<String, String> sMap = new HashMap<>(5);

    static {
        sMap.put(new String(new byte[]{}, StandardCharsets.UTF_8), "");
        sMap.put(new String(new byte[]{}, StandardCharsets.UTF_8), "");
        sMap.put(new String(new byte[]{}, StandardCharsets.UTF_8), "");
        sMap.put(new String(new byte[]{}, StandardCharsets.UTF_8), "");
    }


    /**
     * Defaults to code 0, which takes the TYPE_STUB branch.
     */
    public Config(Context context) {
        this(context, TYPE_THEME1_INT);
    }

    public Config(Context context, @TypeBrandInt int type) {
        switch (type) {
            case TYPE_THEME1_INT:
                mVendor_type = TYPE_STUB;
                break;

            case TYPE_THEME2_INT:
                mVendor_type = TYPE_BP;
                break;

            case TYPE_DYNAMIC_INT:
                // The manufacturer string must match an sMap key exactly, since HashMap compares
                // keys with equals.
                mVendor_type = sMap.containsKey(Build.MANUFACTURER)
                        ? sMap.get(Build.MANUFACTURER)
                        : TYPE_STUB;
                break;

            default:
                mVendor_type = TYPE_STUB;
                break;
        }

        // Overriding is on only when the chosen vendor type equals TYPE_STUB; the null check
        // covers an sMap entry stored with a null value.
        mShouldOverride = mVendor_type != null && mVendor_type.equals(TYPE_STUB);
    }


    public String getVendorType() {
        return mVendor_type;
    }

    public boolean shouldOverride() {
        return mShouldOverride;
    }
}
