package com.brivozo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.widget.Theme1Switch;

/**
 * The kit's switch: a Theme1Switch whose loading can end without flipping the state, and whose
 * drawing can be brought in line with a checked state set while it could not animate.
 */
public class NearSwitch extends Theme1Switch {

    public NearSwitch(Context context) {
        super(context);
    }

    public NearSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ends loading. With changeState the switch then flips, as stopLoading() does; without, it
     * keeps its state and only the loading look and listener are wound down.
     */
    public void stopLoading(boolean changeState) {
        if (changeState) {
            stopLoading();
            return;
        }
        if (mStartLoadingAnimator != null && mStartLoadingAnimator.isRunning()) {
            mStartLoadingAnimator.cancel();
        }
        if (mThemedLoadingAnimator != null && mThemedLoadingAnimator.isRunning()) {
            mThemedLoadingAnimator.cancel();
        }
        if (mIsLoading) {
            if (!mIsThemedEnabled && mStopLoadingAnimator != null) {
                mStopLoadingAnimator.start();
            }
            setCircleScale(1.0f);
            mIsLoading = false;
            if (mOnLoadingStateChangedListener != null) {
                mOnLoadingStateChangedListener.onStopLoading();
            }
            invalidate();
        }
    }

    /**
     * Sets the thumb, inner circle and bar colour to where they rest for the current checked
     * state and layout direction, without animation (e.g. after setChecked on a recycled row).
     */
    public void refreshSwitchState() {
        if (mToggleAnimator != null && mToggleAnimator.isRunning()) {
            mToggleAnimator.cancel();
        }
        boolean checked = isChecked();
        setCircleTranslation(checked != (getLayoutDirection() == LAYOUT_DIRECTION_RTL) ? mDefaultTranslation : 0);
        setInnerCircleAlpha(checked ? 0f : 1f);
        setBarColor(checked ? mBarCheckedColor : mBarUnCheckedColor);
        invalidate();
    }
}
