/*
 * Draws a bitmap through a saturation color matrix into a reusable output bitmap, held by one
 * shared instance. handleImageEffect keeps a paint built for the last saturation it was given. It
 * picks an output bitmap and its canvas from caches keyed by height, clears the bitmap, and draws
 * the source into it. releaseResource recycles the cached bitmaps and clears the singleton, so the
 * next getInstance builds a fresh helper.
 */
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.SparseArray;

/**
   * 改变颜色属性
 * 1:为原始颜色的100%饱和度。
 * 0:0饱和度或黑白
 **/
public class ImageHelper {
    public static volatile ImageHelper mSingleton = null;
    public SparseArray<Bitmap> mBitmapMapMemoryCache = new SparseArray<Bitmap>();
    public SparseArray<Canvas> mCanvasMapMemoryCache = new SparseArray<Canvas>();
    public Bitmap mBitmap;
    public Paint mPaint;
    private float mPaintSaturation;
    public Canvas mCanvas;

    /**
     * This is double-checked locking on the volatile field, so at most one instance is created at
     * a time.
     */
    public static ImageHelper getInstance() {
        if (mSingleton == null) {
            synchronized (ImageHelper.class) {
                if (mSingleton == null) {
                    mSingleton = new ImageHelper();
                }
            }
        }
        return mSingleton;
    }

    private Paint getPaint(float saturation) {
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        final ColorMatrix colorMatrixSum = new ColorMatrix();
        // Concatenating onto a fresh identity matrix gives back the saturation matrix unchanged.
        colorMatrixSum.postConcat(colorMatrix);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrixSum));
        return paint;
    }

    public Bitmap handleImageEffect(Bitmap bitmap, float saturation) {
        // releaseResource sets the bitmap cache to null, so a caller still holding this instance
        // gets new empty caches here.
        if (mBitmapMapMemoryCache == null) {
            mBitmapMapMemoryCache = new SparseArray<Bitmap>();
        }
        if (mCanvasMapMemoryCache == null) {
            mCanvasMapMemoryCache = new SparseArray<Canvas>();
        }
        // The paint is rebuilt whenever the saturation passed differs from the one it was built
        // with.
        if (mPaint == null || mPaintSaturation != saturation) {
            mPaint = getPaint(saturation);
            mPaintSaturation = saturation;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // A hit needs the same width as well as the same height. A miss replaces both the bitmap
        // and the canvas stored under that height.
        Bitmap outBitmapCache = mBitmapMapMemoryCache.get(height);
        if (outBitmapCache != null && outBitmapCache.getWidth() == width && outBitmapCache.getHeight() == height) {
            mBitmap = outBitmapCache;
            mCanvas = mCanvasMapMemoryCache.get(height);
        } else {
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapMapMemoryCache.put(height, mBitmap);
            Canvas tmpCanvas = new Canvas(mBitmap);
            mCanvasMapMemoryCache.put(height, tmpCanvas);
            mCanvas = tmpCanvas;
        }
        // This covers a cache hit where the canvas cache has no entry for that height.
        if (mCanvas == null && mBitmap != null) {
            mCanvas = new Canvas(mBitmap);
        }
        // A reused bitmap still holds the previous frame, and drawing a translucent source would
        // blend over those old pixels.
        mBitmap.eraseColor(Color.TRANSPARENT);
        mCanvas.drawBitmap(bitmap, 0, 0, mPaint);
        return mBitmap;
    }

    public void releaseResource() {
        // mBitmap is also stored in the cache, so the loop below skips it through the isRecycled
        // check.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (mBitmapMapMemoryCache != null) {
            int size = mBitmapMapMemoryCache.size();
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = mBitmapMapMemoryCache.valueAt(i);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        if (mBitmapMapMemoryCache != null) {
            mBitmapMapMemoryCache.clear();
            mBitmapMapMemoryCache = null;
        }
        if (mSingleton != null) {
            mSingleton = null;
        }
    }

}
