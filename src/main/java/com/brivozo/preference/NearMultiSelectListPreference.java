package com.brivozo.preference;

import com.heytap.nearx.theme1.com.color.support.preference.Theme1MultiSelectListPreference;

@Deprecated
public class NearMultiSelectListPreference extends Theme1MultiSelectListPreference{
    protected NearMultiSelectListPreference() {
        // Passes a null argument to the superclass constructor.
        super(null);
    }
}
