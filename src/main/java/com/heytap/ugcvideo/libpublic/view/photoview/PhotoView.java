/*
 * Draws the photo through a matrix built in two layers: baseMatrix fits the drawable into the
 * view, and zoomMatrix holds the user's scale and pan on top of it. Both touch detectors edit
 * zoomMatrix and then call applyMatrix, which combines the two, corrects the edges and installs
 * the result. A new drawable or a new view size rebuilds the fit.
 */
package com.heytap.ugcvideo.libpublic.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for a full-screen photo: the image is fitted to the view and centred, two fingers
 * zoom it between 1x and 3x around the gesture focus, one finger moves a zoomed image, and a
 * single tap goes to the click listener.
 */
public class PhotoView extends AppCompatImageView {

    public static final float MAX_SCALE = 3f;

    /**
     * Fit of the drawable to the view. It stays identity until both have a size.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix zoomMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX scale type is needed for setImageMatrix to take effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getZoom();
                float factor = detector.getScaleFactor();
                // Keeps the total zoom within 1x..3x.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                // Example: at 2.5x, a pinch factor of 1.5 is cut to 3 / 2.5 = 1.2, which ends at
                // exactly 3x. At 1x, a factor of 0.8 is raised to 1.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the image is only fitted, so drags are consumed without moving it. The
                // distances are negated because they point against the finger's motion.
                if (getZoom() > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public float getZoom() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // This works because zoomMatrix only ever gets equal x and y scales plus translations, so
        // MSCALE_X is the total zoom.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the rest of each gesture coming
        // to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set an image before the matrices exist.
        if (zoomMatrix == null) {
            return;
        }
        // A new image starts unzoomed before it is fitted.
        zoomMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    public final void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // Before layout, or for a drawable with no intrinsic size, the fit stays identity.
        // Example: a 1000x500 image in a 500x500 view is scaled by 0.5 to 500x250 and moved down
        // 125.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps a zoomed image covering the view where it is larger than the view, and centred where
     * it is smaller.
     */
    public final void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Example: a 400 px wide image at left 30 in a 500 px view gets dx = 50 - 30 = 20. A
            // wider image is shifted only to close a gap at an edge.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction also goes into zoomMatrix, so the next gesture starts from the
            // corrected position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }
}
