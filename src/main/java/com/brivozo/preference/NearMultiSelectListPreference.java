/*
 * A deprecated multi-select list preference that exposes only a protected single-argument
 * constructor over Theme1MultiSelectListPreference.
 */
package com.brivozo.preference;

import android.content.Context;

import com.heytap.nearx.theme1.com.color.support.preference.Theme1MultiSelectListPreference;

@Deprecated
public class NearMultiSelectListPreference extends Theme1MultiSelectListPreference{
    protected NearMultiSelectListPreference(Context context) {
        super(context);
    }
}
