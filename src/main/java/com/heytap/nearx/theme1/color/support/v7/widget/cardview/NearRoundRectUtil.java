package com.heytap.nearx.theme1.color.support.v7.widget.cardview;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public class NearRoundRectUtil {

    public static Path getPath(Rect rect, float radius) {
        return getPath(new RectF(rect), radius);
    }

    /**
     * A closed path around rect with corners of the given radius, at most half the shorter side.
     */
    public static Path getPath(RectF rect, float radius) {
        Path path = new Path();
        float r = Math.max(0, Math.min(radius, Math.min(rect.width(), rect.height()) / 2f));
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        return path;
    }
}
