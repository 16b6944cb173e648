package com.heytap.nearx.theme1.com.color.support.util;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Draws and sizes a red-dot badge for one look. Modes: 0 none, 1 dot only, 2 and 3 dot with a
 * number.
 */
public abstract class NearHintRedDotHelperBase {

    public abstract void drawRedPoint(Canvas canvas, int mode, int num, RectF rect);

    /**
     * Same, with a text size and a corner radius; 0 keeps the helper's own value.
     */
    public abstract void drawRedPoint(Canvas canvas, int mode, int num, RectF rect, int textSize, int radius);

    public abstract int getViewWidth(int mode, int num);

    public abstract int getViewHeight(int mode, int num);
}
