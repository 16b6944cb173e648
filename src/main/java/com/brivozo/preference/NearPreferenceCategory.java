/*
 * A preference category that reads, at construction, whether it is the first category and a
 * divider height. On bind, PreferenceCategoryHelper applies a top divider with those values. If
 * the bound layout has a category divider view, NearDarkModeUtil.setForceDarkAllow is also called
 * on it with false.
 */
package com.brivozo.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;

import ui.preference.PreferenceCategoryHelper;

import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.brivozo.R;

public class NearPreferenceCategory extends PreferenceCategory {

    public boolean firstCategory;
    public PreferenceCategoryHelper categoryHelper = new PreferenceCategoryHelper();
    public int dividerHeight;

    public NearPreferenceCategory(Context context, AttributeSet attrs) {
        this(context, attrs, PreferenceCategoryHelper.getResId(0));
    }

    public NearPreferenceCategory(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.NearPreferenceCategory, defStyle, categoryHelper.resolveResId(1));
        // This defaults to false when neither the attributes nor the styles set it.
        firstCategory = a.getBoolean(R.styleable.NearPreferenceCategory_isFirstCategory,
                false);
        // The height comes from a dimension resource chosen by the helper, not from the
        // attributes, and is converted to whole pixels.
        dividerHeight = context.getResources().getDimensionPixelSize(
                categoryHelper.resolveResId(2));
        a.recycle();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        categoryHelper.applyTopDivider(view, firstCategory, dividerHeight);

        View divider = view.findViewById(R.id.preference_category_divider);
        if (divider != null)
            NearDarkModeUtil.setForceDarkAllow(divider,false);

    }
}
