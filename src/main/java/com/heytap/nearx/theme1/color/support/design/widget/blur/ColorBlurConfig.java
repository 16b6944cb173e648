/*
 * Immutable blur settings (radius, down-scale factor, overlay color and saturation) come from the
 * nested Builder or from DEFAULT_CONFIG, since the constructor is private. Builder setters return
 * the builder for chaining, and build copies their current values into a new instance, so later
 * setter calls do not change configs already built.
 */
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Color;

public class ColorBlurConfig {
    public static final int DEFAULT_RADIUS = 10;

    public static final int DEFAULT_DOWN_SCALE_FACTOR = 10;

    /**
     * Transparent, so by default the overlay drawn over the blur changes nothing.
     */
    public static final int DEFAULT_OVERLAY_COLOR = Color.TRANSPARENT;

    public static final int DEFAULT_COLOR_SATURATION = 1;

    public final int mRadius;

    /**
     * Divisor for the source view's width and height before blurring; ColorBlurUtil allocates 1080
     * / 10 = 108 columns for a 1080-pixel-wide view at factor 10.
     */
    public final int mDownScaleFactor;

    public final int mOverlayColor;

    /**
     * Passed to ImageHelper.handleImageEffect each time the blurred bitmap is drawn.
     */
    public final int mColorSatuation;

    public static final ColorBlurConfig DEFAULT_CONFIG =
            new ColorBlurConfig(DEFAULT_RADIUS, DEFAULT_DOWN_SCALE_FACTOR, DEFAULT_OVERLAY_COLOR, DEFAULT_COLOR_SATURATION);

    public static class Builder {

        public int mRadius = DEFAULT_RADIUS;
        public int mDownScaleFactor = DEFAULT_DOWN_SCALE_FACTOR;
        public int mOverlayColor = DEFAULT_OVERLAY_COLOR;
        public int mColorSatuation;

        public Builder() {
        }

        public ColorBlurConfig build() {
            return new ColorBlurConfig(mRadius, mDownScaleFactor, mOverlayColor, mColorSatuation);
        }

        public Builder radius(int radius) {
            mRadius = radius;
            return this;
        }

        public Builder downScaleFactor(int downScaleFactor) {
            ColorBlurConfig.checkDownScaleFactor(downScaleFactor);
            mDownScaleFactor = downScaleFactor;
            return this;
        }

        public Builder overlayColor(int overlayColor) {
            mOverlayColor = overlayColor;
            return this;
        }

        public Builder colorSaturation(int saturation) {
            mColorSatuation = saturation;
            return this;
        }
    }

    private ColorBlurConfig(int radius, int downScaleFactor,
                            int overlayColor, int colorSatuation) {
        mRadius = radius;
        mDownScaleFactor = downScaleFactor;
        mOverlayColor = overlayColor;
        mColorSatuation = colorSatuation;
    }

    public int radius() {
        return mRadius;
    }

    public int downScaleFactor() {
        return mDownScaleFactor;
    }

    public int overlayColor() {
        return mOverlayColor;
    }

    public int colorSatuation() {
        return mColorSatuation;
    }

    public static void checkRadius(int radius) {
    }

    public static void checkDownScaleFactor(int downScaleFactor) {
    }
}
