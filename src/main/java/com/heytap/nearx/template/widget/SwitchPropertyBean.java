/*
 * A holder of public mutable fields that a switch view and its SwitchTemplate share. It has no
 * methods, so every value is set and read directly.
 */
package com.heytap.nearx.template.widget;

import android.graphics.drawable.Drawable;

/**
 * The drawing state of a switch that a SwitchTemplate reads and animates: sizes in px, colours
 * as ARGB, scales and alphas as fractions.
 */
public class SwitchPropertyBean {
    public int mBarColor;
    public int mBarCheckedColor;
    public int mBarUnCheckedColor;
    public int mBarCheckedDisabledColor;
    public int mBarUncheckedDisabledColor;
    public int mBarWidth;
    public int mBarHeight;
    public int mPadding;
    public int mCirclePadding;
    public int mCircleColor;
    /**
     * Only the three circle scales start at 1.0. The other numeric fields start at zero, including
     * the loading scale and alpha, and mLoadingDrawable starts null until assigned.
     */
    public float mCircleScale = 1.0f;
    public float mCircleScaleX = 1.0f;
    public int mCircleTranslation;
    public int mDefaultTranslation;
    public int mOuterCircleColor;
    public int mOuterCircleUncheckedColor;
    public int mOuterCircleCheckedDisabledColor;
    public int mOuterCircleUncheckedDisabledColor;
    public int mOuterCircleWidth;
    public int mOuterCircleStrokeWidth;
    public int mInnerCircleColor;
    public int mInnerCircleCheckedDisabledColor;
    public int mInnerCircleUncheckedDisbaledColor;
    public int mInnerCircleWidth;
    public float mInnerCircleAlpha;
    public Drawable mLoadingDrawable;
    public float mLoadingScale;
    public float mLoadingAlpha;
    public float mLoadingRotation;
}
