/*
 * Wraps a themed multi-state checkbox so it also answers the standard Checkable calls. For vendor
 * type "BP" on API 21 or later, construction also gives it a ripple background and a state-list
 * animator. The checked state is read from and written to the superclass state value rather than
 * kept in a separate flag.
 */
package com.brivozo.widget;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1CheckBox;
import com.brivozo.R;

public class NearCheckBox extends Theme1CheckBox implements Checkable {

    public NearCheckBox(Context context) {
        super(context);
        applyTheme(context);
    }

    public NearCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme(context);
    }

    public NearCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme(context);
    }

    /**
     * Unlike the button, this ignores any fill color and never changes the text; a missing
     * background falls back to bg_ripple.
     */
    public final void applyTheme(Context context) {
        if (ConfigUtil.getVendorType().equals("BP") && Build.VERSION.SDK_INT >= 21) {
            Drawable drawable = getBackground();
            Drawable userDrawable;
            if (drawable == null) {
                userDrawable = getResources().getDrawable(R.drawable.bg_ripple);
            } else {
                userDrawable = new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), drawable, null);
            }
            setBackground(userDrawable);
            StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.drawable.button_state_list_anim_material);
            setStateListAnimator(stateListAnimator);
        }
    }

    @Override
    public boolean isChecked() {
        // Only state 2 counts as checked; state 0, state 1 or any other value reads as unchecked.
        return getState() == 2;
    }

    @Override
    public void setChecked(boolean checked) {
        // Any other state the superclass held is replaced by 2 or 0.
        if (checked) {
            setState(2);
        } else {
            setState(0);
        }
    }
}
