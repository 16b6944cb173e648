/*
 * An image button that is first built by the AppCompat constructor chain with the platform
 * imageButtonStyle as its default style. MultiThemeHelper then adjusts it using the same
 * attributes and default style.
 */
package com.brivozo.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.heytap.nearx.theme1.com.color.support.util.MultiThemeHelper;

public class NearImageButton extends AppCompatImageButton {

    public NearImageButton(Context context) {
        this(context, null);
    }

    public NearImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public NearImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MultiThemeHelper.applyMultiTheme(this, context, attrs, defStyle);
    }
}
