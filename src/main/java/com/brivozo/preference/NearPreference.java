/*
 * A base preference row that reads an alternative icon and a PreferenceItemHelper's theme
 * attributes at construction. On each bind it may swap in that icon, and it always applies the
 * helper's background.
 */
package com.brivozo.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import ui.preference.PreferenceItemHelper;
import ui.preference.PreferenceResolver;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.brivozo.R;

public class NearPreference extends Preference {

    public Drawable themeIcon;
    public PreferenceItemHelper themeHelper;

    public NearPreference(Context context, AttributeSet attrs) {
        this(context, attrs, PreferenceResolver.getResId(0));
    }

    public NearPreference(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.NearPreference, defStyle, 0);
        // This is null when the attribute is absent, which turns off the icon swap in onBindView.
        themeIcon = a.getDrawable(R.styleable.NearPreference_iconTheme2);
        a.recycle();

        themeHelper = new PreferenceItemHelper(context);
        themeHelper.loadAttributes(context, attrs, defStyle, 0);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        // The theme icon replaces the normal icon only when ConfigUtil.isBP() is true and the
        // attribute was set; otherwise the icon from the base attributes stays.
        if (ConfigUtil.isBP()){
            if (themeIcon != null) {
                setIcon(themeIcon);
            }
        }
        themeHelper.applyBackground(view);
    }
}
