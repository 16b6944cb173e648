// Stands in for SmartRefreshHeader 1.x's MaterialHeader (com.scwang.smartrefresh.header), which no
// registry serves. Written from the project's callers: a header drawing a circular progress arc in the
// scheme colour, spinning while refreshing, optionally over a wave filled in that colour.
package com.scwang.smartrefresh.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class MaterialHeader extends InternalAbstract implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private final Path mWave = new Path();
    private final int mHeight;
    private int[] mColors = {Color.DKGRAY};
    private boolean mShowBezierWave = true;
    private float mAngle;
    private ValueAnimator mSpin;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's MaterialHeader, this constructor reads no XML attributes from attrs, so
     * settings such as the bezier wave or the colours take effect only through the setters.
     */
    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        mColors = colors.length > 0 ? colors : mColors;
        invalidate();
        return this;
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        mShowBezierWave = show;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), mHeight);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.Refreshing && mSpin == null) {
            mSpin = ValueAnimator.ofFloat(0f, 360f);
            mSpin.setDuration(1000);
            mSpin.setRepeatCount(ValueAnimator.INFINITE);
            mSpin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mAngle = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mSpin.start();
        } else if (newState != RefreshState.Refreshing && mSpin != null) {
            mSpin.cancel();
            mSpin = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mSpin != null) {
            mSpin.cancel();
            mSpin = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (mShowBezierWave) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColors[0]);
            mPaint.setAlpha(0x40);
            mWave.reset();
            mWave.moveTo(0, 0);
            mWave.lineTo(w, 0);
            mWave.lineTo(w, h * 0.6f);
            mWave.quadTo(w / 2f, h * 1.2f, 0, h * 0.6f);
            mWave.close();
            canvas.drawPath(mWave, mPaint);
        }
        float r = h * 0.25f;
        mArc.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r / 4);
        mPaint.setColor(mColors[(int) (mAngle / 360f * mColors.length) % mColors.length]);
        // The arc always spans a fixed 270 degrees and only turns, whereas the library's progress
        // drawable also grows and shrinks the arc while it spins.
        canvas.drawArc(mArc, mAngle - 90, 270, false, mPaint);
    }
}
