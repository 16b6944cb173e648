package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Bitmap;

/**
 * Blurs bitmaps for the blurred app bar.
 */
public interface ColorBlurEngine {
    /**
     * Returns the blurred image of srcBmp, or null when no blur could be made. isSync asks for
     * the work on the calling thread; algorithm picks the engine's colour model.
     */
    Bitmap execute(Bitmap srcBmp, boolean isSync, int algorithm);

    /**
     * Frees the engine's resources and cancels its pending work.
     */
    void destroy();
}
