/*
 * Draws a horizontal progress bar as a rounded track with a rounded fill, without calling the
 * superclass drawing. Colors come from two optional ColorStateLists read in the constructor. They
 * are resolved against the current drawable state on every draw and fall back to the constants.
 * onSizeChanged sets the corner radius from the content size, so a draw before the first size
 * change uses the initial radius. onDraw lays out the track from the padding and the fill from
 * getProgress()/getMax(), mirrored for right-to-left layouts.
 */
package com.brivozo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.widget.internal.HorizontalProgressBarThemeMapper;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.brivozo.R;

public class NearHorizontalProgressBar extends ProgressBar {

    /**
     * Alpha 0x0C over black gives a faint gray track when no background color is set.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.argb(0x0C, 0x00, 0x00, 0x00);   // 0x0C000000
    public static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181");

    public Paint paint = new Paint();

    public RectF backgroundRect = new RectF();
    public RectF progressRect = new RectF();

    public Path backgroundPath;
    public Path progressPath;

    public ColorStateList backgroundColor;
    public ColorStateList progressColor;

    /**
     * Stays at Integer.MAX_VALUE until onSizeChanged first runs and replaces it with half the
     * smaller content dimension, or with 0.
     */
    public int cornerRadius = Integer.MAX_VALUE;

    /**
     * Picks the color for the view's current drawable state, so states such as pressed or disabled
     * can change it; a null list, or a state with no match, yields defaultColor.
     */
    public final int resolveColor(@Nullable ColorStateList colorStateList, int defaultColor) {
        return colorStateList != null ? colorStateList.getColorForState(getDrawableState(), defaultColor) : defaultColor;
    }

    public NearHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public NearHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, HorizontalProgressBarThemeMapper.getThemeResId(0));
    }

    public NearHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, HorizontalProgressBarThemeMapper.getThemeResId(0));
        // Reads only the two color attributes; either may be absent, which leaves the field null
        // so resolveColor falls back to the default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearHorizontalProgressBar, defStyleAttr, 0);
        backgroundColor = a.getColorStateList(R.styleable.NearHorizontalProgressBar_nearHorizontalProgressBarBackgroundColor);
        progressColor = a.getColorStateList(R.styleable.NearHorizontalProgressBar_nearHorizontalProgressBarProgressColor);
        a.recycle();
        paint.setDither(true);
        paint.setAntiAlias(true);
        // draw with a software layer
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        backgroundPath = new Path();
        progressPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both paths are reused across draws, so they are emptied first; otherwise shapes from
        // earlier frames would pile up in them.
        progressPath.reset();
        backgroundPath.reset();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // draw background
        paint.setColor(resolveColor(backgroundColor, DEFAULT_BACKGROUND_COLOR));
        backgroundRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);
        // The track outline is also kept as a path so the fill can be clipped to it below.
        backgroundPath.addRoundRect(backgroundRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        // draw progress
        boolean jellybean19 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // Fraction of the track to fill, e.g. progress 30 of max 100 gives 0.3.
        float offset = (float) getProgress() / getMax();
        if (isRtl()) {
            if (jellybean19) {
                // Places a full content-width rect whose left edge sits offset of the way in from
                // the right end; the part past the track is cut off by the intersection below.
                // With width 200, no padding and offset 0.3, the rect spans 140..340 and 140..200
                // remains.
                int left = Math.round(getWidth() - getPaddingRight() - contentWidth * offset);
                progressRect.set(left, getPaddingTop(), left + contentWidth, getHeight() - getPaddingBottom());
            } else {
                // No clipping happens on this branch, so the rect is sized to exactly the filled
                // part, anchored at the right end.
                progressRect.set(getPaddingLeft() + contentWidth * (1 - offset), getPaddingTop(), getPaddingLeft() + contentWidth, getHeight() - getPaddingBottom());
            }
        } else {
            if (jellybean19) {
                // Left-to-right version: with width 200, no padding and offset 0.3, left is
                // round(-140), the rect spans -140..60, and the clip leaves 0..60 with the track's
                // rounded start and the rect's own rounded end.
                int left = Math.round(getPaddingLeft() - contentWidth * (1 - offset));
                progressRect.set(left, getPaddingTop(), left + contentWidth, getHeight() - getPaddingBottom());
            } else {
                // Exact-size fill from the left padding, since this branch draws without the path
                // intersection.
                progressRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + contentWidth * offset, getHeight() - getPaddingBottom());
            }
        }
        paint.setColor(resolveColor(progressColor, DEFAULT_PROGRESS_COLOR));
        // Path.op needs API 19, and the oversized KitKat rects above only look right together with
        // this intersection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            progressPath.addRoundRect(progressRect, cornerRadius, cornerRadius, Path.Direction.CCW);
            // Intersecting with the track outline trims the oversized rect to the track, keeping
            // the track's rounded corners at the start side.
            progressPath.op(backgroundPath, Path.Op.INTERSECT);
            canvas.drawPath(progressPath, paint);
        } else {
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingRight() - getPaddingLeft();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();

        // When ConfigUtil reports vendor type "BP" the corners are square; otherwise the radius is
        // half the smaller content dimension, giving fully rounded ends, e.g. content 300 by 8
        // gives radius 4.
        if (ConfigUtil.getVendorType().equals("BP")) {
            cornerRadius = 0;
        } else {
            cornerRadius = (contentWidth < contentHeight) ? (contentWidth / 2) : (contentHeight / 2);
        }
    }

    public boolean isRtl() {
        // getLayoutDirection exists from API 17, so older releases are treated as left-to-right.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

}
