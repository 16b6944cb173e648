package com.heytap.nearx.theme1.color.support.design.widget;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.brivozo.R;

/**
 * Elevation and outline helpers of the app bar (API 21+).
 */
public class ViewUtilsLollipop {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    /**
     * Outlines the view by its bounds, so its elevation casts a rectangular shadow.
     */
    public static void setBoundsViewOutlineProvider(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    /**
     * Takes the state list animator set on the view's XML or style, if any.
     */
    public static void setStateListAnimatorFromAttrs(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            if (a.hasValue(0)) {
                StateListAnimator sla = AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0));
                view.setStateListAnimator(sla);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Elevation follows the bar's state: none while it is collapsible but not collapsed (content
     * scrolls under nothing), the given elevation otherwise while enabled, none when disabled.
     * Changes take the short animation time.
     */
    public static void setDefaultAppBarLayoutStateListAnimator(View view, float elevation) {
        int dur = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        StateListAnimator sla = new StateListAnimator();
        sla.addState(new int[]{android.R.attr.enabled, R.attr.colorStateCollapsible, -R.attr.colorStateCollapsed},
                ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(dur));
        sla.addState(new int[]{android.R.attr.enabled},
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(dur));
        sla.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0));
        view.setStateListAnimator(sla);
    }
}
