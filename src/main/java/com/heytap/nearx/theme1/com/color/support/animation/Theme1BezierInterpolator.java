package com.heytap.nearx.theme1.com.color.support.animation;

import android.view.animation.Interpolator;

/**
 * Cubic Bezier easing through (0,0), (x1,y1), (x2,y2), (1,1), as in CSS cubic-bezier. With
 * limitToOne the result never goes past 1, so curves that overshoot settle at the end value.
 */
public class Theme1BezierInterpolator implements Interpolator {
    public static final int SAMPLES = 4096;
    public final float[] mX = new float[SAMPLES + 1];
    public final float[] mY = new float[SAMPLES + 1];
    public final boolean mLimitToOne;

    public Theme1BezierInterpolator(double x1, double y1, double x2, double y2, boolean limitToOne) {
        mLimitToOne = limitToOne;
        for (int i = 0; i <= SAMPLES; i++) {
            double t = (double) i / SAMPLES;
            double u = 1 - t;
            mX[i] = (float) (3 * u * u * t * x1 + 3 * u * t * t * x2 + t * t * t);
            mY[i] = (float) (3 * u * u * t * y1 + 3 * u * t * t * y2 + t * t * t);
        }
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0) {
            return 0;
        }
        if (input >= 1) {
            return 1;
        }
        // x(t) rises with t for every curve whose control x values lie in [0, 1]: binary search.
        int lo = 0;
        int hi = SAMPLES;
        while (hi - lo > 1) {
            int mid = (lo + hi) >>> 1;
            if (mX[mid] < input) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        float span = mX[hi] - mX[lo];
        float f = span == 0 ? 0 : (input - mX[lo]) / span;
        float y = mY[lo] + f * (mY[hi] - mY[lo]);
        return mLimitToOne && y > 1 ? 1 : y;
    }
}
