package com.heytap.nearx.theme1.com.color.support.util;

public class NearChangeTextUtil {

    /**
     * Largest font scale each level lets a text grow to; level 1 keeps the designed size.
     */
    public static final float[] MAX_SCALES = {1.0f, 1.0f, 1.1f, 1.25f, 1.45f, 1.65f};

    /**
     * A text size in px that was scaled by the system font scale, brought back to the designed
     * size and scaled again by at most the scale the level allows. For example 48 px at font
     * scale 2.0 (24 px designed) gives 24 * 1.65 = 39.6 px at level 5.
     */
    public static float getSuitableFontSize(float size, float fontScale, int level) {
        if (fontScale <= 0) {
            return size;
        }
        int index = Math.max(0, Math.min(level, MAX_SCALES.length - 1));
        float designed = size / fontScale;
        return designed * Math.min(fontScale, MAX_SCALES[index]);
    }
}
