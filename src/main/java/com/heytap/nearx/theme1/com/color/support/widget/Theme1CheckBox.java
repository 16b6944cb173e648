/*
 * A button that keeps a three-valued state and shows the AppCompat material check drawable at its
 * start. A click runs performClick, then toggle, then setState. setState stores the value,
 * refreshes the drawable state so onCreateDrawableState can add state_checked, and then calls the
 * one listener. Only STATE_CHECKED adds a drawable state, so STATE_PARTIAL gets the same drawable
 * state as STATE_UNCHECKED. Accessibility services see it as a CompoundButton.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A check box with three states: STATE_UNCHECKED (0), STATE_PARTIAL (1) and STATE_CHECKED (2). A
 * click toggles between unchecked and checked; every change of state goes to the listener. The
 * check mark is drawn at the start of the text.
 */
public class Theme1CheckBox extends AppCompatButton {
    public static final int STATE_UNCHECKED = 0;
    public static final int STATE_PARTIAL = 1;
    public static final int STATE_CHECKED = 2;
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public int mState = STATE_UNCHECKED;
    public OnStateChangeListener mOnStateChangeListener;

    public Theme1CheckBox(Context context) {
        this(context, null);
    }

    public Theme1CheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Theme1CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The button background is removed, so only the check mark and the text are drawn.
        setBackground(null);
        setAllCaps(false);
        Drawable mark = AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_btn_check_material);
        // The relative variant puts the mark on the start side, so it moves to the right in
        // right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(mark, null, null, null);
        setClickable(true);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        // Setting the current value again returns here, with no redraw and no listener call.
        if (mState == state) {
            return;
        }
        mState = state;
        refreshDrawableState();
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStateChanged(this, mState);
        }
    }

    public void toggle() {
        // From STATE_UNCHECKED (0) or STATE_PARTIAL (1) this goes to STATE_CHECKED (2); only
        // STATE_CHECKED goes back to STATE_UNCHECKED.
        setState(mState == STATE_CHECKED ? STATE_UNCHECKED : STATE_CHECKED);
    }

    @Override
    public boolean performClick() {
        // The state changes before super.performClick, so an OnClickListener already reads the new
        // state.
        toggle();
        return super.performClick();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the state_checked entry that the merge below may add.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mState == STATE_CHECKED) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return CompoundButton.class.getName();
    }

    public interface OnStateChangeListener {
        void onStateChanged(Theme1CheckBox checkBox, int state);
    }
}
