/*
 * Wraps a TabLayout inflated from divider_tab_layout inside a FrameLayout and forwards ViewPager
 * setup to it.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heytap.ugcvideo.libprofile.R;

public class DividerTabLayout extends FrameLayout {
    public TabLayout tabLayout;

    public DividerTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public DividerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        // Attaches the layout's children to this view, so the lookup below can find the TabLayout.
        inflate(context, R.layout.divider_tab_layout, this);
        // Null when the layout has no view with id tab; setupWithViewPager then does nothing.
        tabLayout = findViewById(R.id.tab);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
