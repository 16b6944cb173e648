package com.heytap.ugcvideo.jalvimex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.heytap.ugcvideo.jalvimex.R;

/**
 * A {@link FrameLayout} that resizes itself to match a specified aspect ratio.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    /**
     * Listener for aspect ratio changes.
     */
    public interface AspectRatioListener {

        /**
         * Called after a measure pass while an aspect ratio is set.
         *
         * @param targetAspectRatio  The aspect ratio set on this layout.
         * @param naturalAspectRatio The aspect ratio of the measured view before any resizing.
         * @param aspectRatioMisMatch Whether the view was resized to match the target aspect ratio.
         */
        void onAspectRatioChanged(float targetAspectRatio, float naturalAspectRatio,
            boolean aspectRatioMisMatch);
    }

    /**
     * The maximum deformation of the aspect ratio that is accepted without resizing the view.
     */
    private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f;

    /**
     * The {@link AspectRatioUpdater} that posts aspect ratio updates to the listener.
     */
    private final AspectRatioUpdater aspectRatioUpdater;


    /**
     * The {@link AspectRatioListener} where new aspect ratios should be reported.
     */
    private @Nullable
    AspectRatioListener aspectRatioListener;

    /**
     * The resize mode of this widget.
     */
    private int resizeMode;

    /**
     * The width / height aspect ratio.
     */
    private float aspectRatio;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Mode 0, fitting the ratio inside the measured bounds, applies unless the resize_mode
        // attribute sets another.
        resizeMode = 0;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.AspectRatioFrameLayout, 0, 0);
            try {
                resizeMode = a.getInt(R.styleable.AspectRatioFrameLayout_resize_mode, 0);
            } finally {
                // Recycled in finally so the styled attributes are returned even if reading them
                // throws.
                a.recycle();
            }
        }
        aspectRatioUpdater = new AspectRatioUpdater();
    }

    /**
     * Set the aspect ratio that this layout should attempt to maintain.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(float widthHeightRatio) {
        // Exact float compare; only a changed value triggers a new layout pass.
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    /**
     * Set the {@link AspectRatioListener} that will be notified of the aspect ratios after measuring.
     */
    public void setAspectRatioListener(@Nullable AspectRatioListener listener) {
        aspectRatioListener = listener;
    }

    /**
     * Returns the resize mode.
     */
    public int getResizeMode() {
        return resizeMode;
    }

    /**
     * Set the resize mode.
     *
     * @param resizeMode The resize mode.
     */
    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of 0 (the initial value) or below keeps the parent's measurement and notifies no
        // listener.
        if (aspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: target 16:9 (about 1.778) in a 1080x1080 measure gives 1.0 here and a
        // deformation of 0.778. A measured height of 0 makes this Infinity or NaN.
        float viewAspectRatio = (float) width / height;
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        // Within 1% of the target the measured size is kept and no mismatch is reported.
        if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
            aspectRatioUpdater.update(aspectRatio, viewAspectRatio, false /* aspectRatioMisMatch */);
            return;
        }
        // True for every mode past the tolerance check, including unknown modes that keep the
        // size.
        boolean aspectRatioMismatch = true;
        switch (resizeMode) {
            case 0:
                // Fit the content inside the measured bounds.
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
            case 1:
                // Keep the width and derive the height.
                height = (int) (width / aspectRatio);
                break;
            case 2:
                // Keep the height and derive the width.
                width = (int) (height * aspectRatio);
                break;
            case 4:
                // Cover the measured bounds; the content may exceed them.
                if (aspectDeformation > 0) {
                    width = (int) (height * aspectRatio);
                } else {
                    height = (int) (width / aspectRatio);
                }
                break;
            default:
                // Keep the measured size.
                break;
        }
        aspectRatioUpdater.update(aspectRatio, viewAspectRatio, aspectRatioMismatch);
        // Second measure with EXACTLY specs so children are laid out at the adjusted size; the int
        // casts above truncate.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private final class AspectRatioUpdater implements Runnable {

        private boolean pending;
        private float targetAspectRatio;
        private float currentAspectRatio;
        private boolean forceLayout;

        public void update(float targetAspectRatio, float currentAspectRatio, boolean forceLayout) {
            this.targetAspectRatio = targetAspectRatio;
            this.currentAspectRatio = currentAspectRatio;
            this.forceLayout = forceLayout;
            // Only one post is queued at a time; later measures overwrite the fields, so the
            // listener gets the latest values.
            if (!pending) {
                pending = true;
                post(this);
            }
        }

        @Override
        public void run() {
            // Cleared first so the next measure can post again even when no listener is set.
            pending = false;
            if (aspectRatioListener == null) {
                return;
            }
            aspectRatioListener.onAspectRatioChanged(targetAspectRatio, currentAspectRatio, forceLayout);
        }
    }
}
