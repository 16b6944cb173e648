/*
 * A seek bar that hands its drawable-state, jump-to-state and draw callbacks to a
 * SeekBarTintHelper, so the helper can keep its thumb and tick marks in step with the view. Each
 * override runs the superclass step first and then the helper step. The three public setters pass
 * tick-mark drawable and tint settings straight to that same helper.
 */
package com.brivozo.android.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.ui.seekbar.SeekBarTintHelper;

public class NearAppCompatSeekBar extends AppCompatSeekBar{
     public NearAppCompatSeekBar(Context context) {
        this(context, null);
    }

    public NearAppCompatSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NearAppCompatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

     /**
      * One helper for each view, built with this seek bar; it is final, so every callback and
      * setter works on the same instance.
      */
     public final SeekBarTintHelper mAppCompatSeekBarHelper = new SeekBarTintHelper(this);

     @Override
    public void drawableStateChanged() {
         super.drawableStateChanged();
         mAppCompatSeekBarHelper.refreshThumbState();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
         super.jumpDrawablesToCurrentState();
         mAppCompatSeekBarHelper.jumpThumbToCurrentState();
     }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         // Tick marks are drawn after super.onDraw, so they land on top of the standard track and
         // thumb.
         mAppCompatSeekBarHelper.drawTickMarks(canvas);
     }

     /**
     * 使用Helper设置SeekBar刻度标志
     *
     * @param tickMark the Drawable to use as the tick mark
     */
    public void setTickMarkCompat(@Nullable final Drawable tickMark) {
         mAppCompatSeekBarHelper.setThumb(tickMark);
    }

    /**
     * 使用Helper设置SeekBar刻度标记的着色列表
     */
    public void setTickMarkTintListCompat(@Nullable final ColorStateList tint) {
         mAppCompatSeekBarHelper.setTintList(tint);
    }

     /**
     *指定SeekBar 刻度标记的过滤模式
     */
    public void setTickMarkTintModeCompat(@Nullable final PorterDuff.Mode tintMode) {
         mAppCompatSeekBarHelper.setTintMode(tintMode);
    }
}
