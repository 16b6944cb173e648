/*
 * Circular progress bar that reads colors, stroke size, progress and max from styled attributes at
 * construction, then builds its drawable in initDrawable. The one- and two-argument constructors
 * funnel into the three-argument one, with colorCircleProgressBarStyle as the default style.
 * initDrawable uses IndeterminateCircleDrawable only for vendor "BP" in indeterminate mode and
 * CircleProgressDrawable otherwise, styles it through the shared CircleStyleable type, and
 * installs it as the indeterminate or progress drawable. The public fields are read only by
 * initDrawable, so changing them has an effect only once it runs again.
 */
package com.brivozo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.brivozo.progress.drawable.CircleStyleable;
import com.brivozo.progress.drawable.IndeterminateCircleDrawable;
import com.brivozo.progress.drawable.CircleProgressDrawable;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.brivozo.R;

public class NearCircleProgressBar extends ProgressBar {
    public NearCircleProgressBar(Context context) {
        this(context, null);
    }

    public final void initDrawable() {
        Drawable drawable;
        CircleStyleable styleable;
        // Both drawable classes are assigned to a CircleStyleable, so the styling calls below need
        // no branch.
        if (ConfigUtil.getVendorType().equals("BP") && isIndeterminate()) {
            IndeterminateCircleDrawable indeterminateDrawable = new IndeterminateCircleDrawable(getContext());
            drawable = indeterminateDrawable;
            styleable = indeterminateDrawable;
        } else {
            CircleProgressDrawable progressDrawable = new CircleProgressDrawable(getContext(), isIndeterminate());
            drawable = progressDrawable;
            styleable = progressDrawable;
        }
        styleable.setStrokeWidth((float) this.currentStrokeWidth);
        styleable.setBgCircleColor(this.bgCircleColor);
        styleable.setProgressColor(this.progressColor);
        // An indeterminate bar returns before setMax and setProgress, so max and progress only
        // matter for determinate bars.
        if (isIndeterminate()) {
            setIndeterminateDrawable(drawable);
            return;
        }
        setProgressDrawable(drawable);
        // max first, so that the progress is not clamped to the previous max
        setMax(this.max);
        // ProgressBar clamps progress into 0..max: with max 200, a progress of 150 is kept, while
        // 250 would become 200.
        setProgress(this.progress);
    }


    public int bgCircleColor;
    public int currentStrokeWidth;
    public int largeStrokeWidth;
    public int max;
    public int mediumStrokeWidth;
    public int progress;
    public int progressColor;
    public int strokeType;
    public int strokeWidth;

    public NearCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorCircleProgressBarStyle);
    }

    public NearCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NearDarkModeUtil.setForceDarkAllow(this, false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.colorCircleProgressBar, defStyleAttr, 0);
        // strokeType 0, the default, keeps the normal stroke width, 1 picks the medium width and 2
        // the large width; any other value falls back to normal.
        this.strokeType = a.getInteger(R.styleable.colorCircleProgressBar_colorCircleProgressBarType, 0);
        int defaultProgressColor = context.getResources().getColor(R.color.color_loading_view_default_color);
        int defaultBgCircleColor = context.getResources().getColor(R.color.color_loading_view_backgroud_circle__default_color);
        this.bgCircleColor = a.getColor(R.styleable.colorCircleProgressBar_colorCircleProgressBarBgCircleColor, defaultBgCircleColor);
        this.progressColor = a.getColor(R.styleable.colorCircleProgressBar_colorCircleProgressBarColor, defaultProgressColor);
        this.progress = a.getInteger(R.styleable.colorCircleProgressBar_colorCircleProgress, 0);
        // When the attributes are absent, max defaults to 100 and progress to 0.
        this.max = a.getInteger(R.styleable.colorCircleProgressBar_colorCircleMax, 100);
        // Every attribute read happens before recycle, since the TypedArray must not be used
        // afterwards.
        a.recycle();
        this.strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_strokewidth);
        this.mediumStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_medium_strokewidth);
        this.largeStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_large_strokewidth);
        this.currentStrokeWidth = this.strokeWidth;
        if (1 == this.strokeType) {
            this.currentStrokeWidth = this.mediumStrokeWidth;
        } else if (2 == this.strokeType) {
            this.currentStrokeWidth = this.largeStrokeWidth;
        }
        // Called last so that every field initDrawable reads has already been set.
        initDrawable();
    }
}
