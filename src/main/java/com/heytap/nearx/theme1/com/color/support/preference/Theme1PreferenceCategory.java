/*
 * Preference category header that, when flagged as the first category, hides its top divider and
 * gives its root layout a top padding.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brivozo.R;

public class Theme1PreferenceCategory extends PreferenceCategory {

    public boolean mIsFirst = false;
    public int mPadding;

    public Theme1PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ColorPreferenceCategory, 0, 0);
        // Defaults to false, which leaves the header as inflated.
        mIsFirst = a
                .getBoolean(
                        R.styleable.ColorPreferenceCategory_isFirstCategory,
                        false);
        // Read once in pixels here but applied only in onBindView, and only for the first
        // category.
        mPadding = context.getResources().getDimensionPixelSize(R.dimen.support_preference_category_padding_top);
        a.recycle();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        if (mIsFirst) {
            View topdiver = view
                    .findViewById(R.id.theme1_category_top_divider);
            // Padding is set only when the divider view exists; setPadding replaces all four
            // sides, so left, right and bottom become zero.
            if (topdiver != null) {
                topdiver.setVisibility(View.GONE);
                LinearLayout mContainer = (LinearLayout) view.findViewById(R.id.theme1_category_root);
                mContainer.setPadding(0, mPadding, 0, 0);
            }
        }
    }
}
