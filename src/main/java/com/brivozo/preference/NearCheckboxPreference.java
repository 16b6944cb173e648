/*
 * A checkbox preference that loads theme attributes into a PreferenceItemHelper at construction.
 * On every bind it reapplies the helper's background to the item view, after the base class has
 * bound it.
 */
package com.brivozo.preference;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;

import ui.preference.PreferenceItemHelper;

import com.brivozo.R;

public class NearCheckboxPreference extends CheckBoxPreference {

    public PreferenceItemHelper themeHelper;

    public NearCheckboxPreference(Context context, AttributeSet attrs) {
        // The default style comes from the CheckBoxPreferenceShare theme attribute.
        this(context, attrs, R.attr.CheckBoxPreferenceShare);
    }

    public NearCheckboxPreference(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);

        themeHelper = new PreferenceItemHelper(context);
        themeHelper.loadAttributes(context, attrs, defStyle, 0);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        themeHelper.applyBackground(view);
    }
}
