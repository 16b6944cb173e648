/*
 * Keeps the title in one of two places: the base toolbar's own title, or a centred TextView child
 * created the first time centre style is turned on. setIsTitleCenterStyle moves the current title
 * from one place to the other, and the overridden setTitle and getTitle go to whichever place
 * mIsTitleCenterStyle selects, so callers see a single title either way.
 */
package com.heytap.nearx.theme1.color.support.v7.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.core.widget.TextViewCompat;

/**
 * The kit's toolbar: an AppCompat toolbar whose title can be centred across the whole bar
 * (setIsTitleCenterStyle(true)) instead of starting after the navigation button.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public boolean mIsTitleCenterStyle;
    /**
     * Whether the action menu sits on the navigation button's side; this toolbar keeps the menu
     * at the end.
     */
    public boolean mMenuIsSameSide = false;
    public TextView mCenterTitleView;
    /**
     * The title while in centre style; getTitle returns it in that style, and it is cleared when
     * centre style is turned off.
     */
    public CharSequence mCenterTitle;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsTitleCenterStyle(boolean isTitleCenterStyle) {
        if (mIsTitleCenterStyle == isTitleCenterStyle) {
            return;
        }
        // Read before the flag flips, so getTitle still returns the title from the old place.
        CharSequence title = getTitle();
        mIsTitleCenterStyle = isTitleCenterStyle;
        if (isTitleCenterStyle) {
            // Clears the base title so it is not drawn a second time beside the centred view.
            super.setTitle(null);
            if (mCenterTitleView == null) {
                mCenterTitleView = new TextView(getContext());
                TextViewCompat.setTextAppearance(mCenterTitleView, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title);
                mCenterTitleView.setSingleLine(true);
                mCenterTitleView.setEllipsize(TextUtils.TruncateAt.END);
                // Created only once and reused on later switches; Gravity.CENTER in the toolbar's
                // layout params asks the toolbar to centre the view in the bar rather than place
                // it after the navigation button.
                addView(mCenterTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            mCenterTitleView.setVisibility(VISIBLE);
            // Runs after the flag is set and the view exists, so the override stores the title in
            // the centred view.
            setTitle(title);
        } else {
            if (mCenterTitleView != null) {
                mCenterTitleView.setVisibility(GONE);
            }
            // Dropped so a later switch back to centre style does not show a stale title.
            mCenterTitle = null;
            super.setTitle(title);
        }
    }

    public boolean getIsTitleCenterStyle() {
        return mIsTitleCenterStyle;
    }

    public boolean getMenuIsSameSide() {
        return mMenuIsSameSide;
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mIsTitleCenterStyle && mCenterTitleView != null) {
            mCenterTitle = title;
            mCenterTitleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        // In centre style this returns only what setTitle stored there, which is null until a
        // title has been set.
        return mIsTitleCenterStyle ? mCenterTitle : super.getTitle();
    }
}
