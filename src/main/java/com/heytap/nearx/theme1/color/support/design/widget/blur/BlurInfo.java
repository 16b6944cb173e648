/*
 * Carries a blurred bitmap and the down-scale factor it was produced at, as handed to observers;
 * both fields are public and also have plain getters and setters.
 */
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Bitmap;

public class BlurInfo {
    public int mScale;

    public Bitmap mBlurBitmap;

    public BlurInfo() {

    }

    public Bitmap getBlurBitmap() {
        return mBlurBitmap;
    }

    public int getScale() {
        return mScale;
    }

    public void setBlurBitmap(Bitmap bitmap) {
        mBlurBitmap = bitmap;
    }

    public void setScale(int scale) {
        mScale = scale;
    }
}
