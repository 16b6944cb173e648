/*
 * Colours link text with the theme's primary colour, falling back to the accent colour and then a
 * fixed colour. Clicks go to one optional listener.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.heytap.nearx.theme1.com.color.support.util.NearContextUtil;
import com.brivozo.R;

/**
 * A link span in the theme's primary colour, without underline, that reports clicks to its
 * listener.
 */
public class NearClickableSpan extends ClickableSpan {
    public SpannableStrClickListener mStatusBarClickListener;
    public final int mLinkColor;

    public NearClickableSpan(Context context) {
        // The colour is read once here, so theme changes made after construction do not reach an
        // existing span.
        mLinkColor = NearContextUtil.getAttrColor(context, R.attr.colorPrimaryColor,
                NearContextUtil.getAttrColor(context, R.attr.colorAccent, 0xff3d7cff));
    }

    public void setStatusBarClickListener(SpannableStrClickListener listener) {
        mStatusBarClickListener = listener;
    }

    @Override
    public void onClick(View widget) {
        // With no listener set, a click does nothing.
        if (mStatusBarClickListener != null) {
            mStatusBarClickListener.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only colour and underline are changed; the rest of the paint stays as the surrounding
        // text set it.
        ds.setColor(mLinkColor);
        ds.setUnderlineText(false);
    }

    public interface SpannableStrClickListener {
        void onClick();
    }
}
