// Stands in for Banner 1.4 (com.youth.banner), which no registry serves.
// Written from the project's callers: page-change animations for Banner.setBannerAnimation.
package com.youth.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class Transformer {

    /** Pages fold like an accordion: each one squeezes towards its outer edge as it leaves. */
    public static final ViewPager.PageTransformer Accordion = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(@NonNull View page, float position) {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(Math.max(0f, 1f - Math.abs(position)));
        }
    };

    private Transformer() {
    }
}
