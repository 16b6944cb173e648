/*
 * Declares a two-state compound button with no behaviour of its own; each constructor passes its
 * arguments straight to CompoundButton.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class NearLikeButton extends CompoundButton {

    public NearLikeButton(Context context) {
        super(context);
    }

    public NearLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearLikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
