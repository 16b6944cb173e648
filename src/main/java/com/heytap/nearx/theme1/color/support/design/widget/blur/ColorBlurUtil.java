/*
 * Draws a blurred, tinted copy of a source view's content onto a canvas and shares the result with
 * observers. setBlurView hooks a pre-draw listener to the source that invalidates the parent when
 * the source changes. On each drawBlurView call, prepare renders the source into a down-scaled
 * snapshot and, when needed, blurs a copy on a new thread. Once a result exists, it is
 * saturation-adjusted, scaled back up, covered with the overlay color and handed to observers in a
 * BlurInfo.
 */
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brivozo.R;

import java.util.ArrayList;

/**
 * 工具类,用于绘制模糊背景
 * 我们使用renderScript，这是安卓帮助计算图片模糊度的特殊技术。
 * 我们通过限制处理后的比特图大小来使这个过程变得更快
 */

public class ColorBlurUtil implements ColorBlurObservable {
    public final int mAlgorithmType = 1;
    public static final int DOWN_SCALE_FACTOR = 10;
    public static final int RADIUS = 16;
    public static final int SATURATION = 4;

    /**
     * Source-view size seen on the last rebuild; a change makes prepare rebuild the snapshot
     * bitmap and canvas.
     */
    public int mBlurredViewHeight;
    public int mBlurredViewWidth;

    public View mParent;
    public Bitmap mBitmapToBlur;
    /**
     * Written by the blur worker thread and read while drawing, hence volatile; it stays null
     * until the first blur completes.
     */
    public volatile Bitmap mHasBluredBitmap;
    public Canvas mBlurringCanvas;
    public ColorBlurEngine mColorBlurEngine;
    public ColorBlurConfig mColorBlurConfig;

    public View mBlurredView;

    /**
     * Set before a worker starts and cleared when it finishes, so prepare does not start another
     * blur while one is running.
     */
    public volatile boolean isGettingBluredBitmap = false;

    public ArrayList<ColorBlurObserver> mObserverList = new ArrayList<>();

    public BlurInfo mBlurInfo = new BlurInfo();

    public ColorBlurUtil(View parent) {
        mParent = parent;
        mColorBlurConfig = new ColorBlurConfig.Builder()
                .radius(RADIUS)
                .downScaleFactor(DOWN_SCALE_FACTOR)
                .overlayColor(mParent.getResources().getColor(R.color.blur_cover_color))
                .colorSaturation(SATURATION)
                .build();
        mColorBlurEngine = new ColorBlur(mParent.getContext(), mColorBlurConfig);
    }

    /**
     * Returns true only when a blurred result exists and no new snapshot size was just created;
     * otherwise it may start a blur and returns false, so the caller draws nothing this frame.
     */
    private boolean prepare(int scrollY) {
        boolean hasNewSize = false;
        int width = mBlurredView.getWidth();
        int height = mBlurredView.getHeight();

        // 创建缩放的离屏比特图
        // 如果尺寸或缩放系数已更改
        if (width != mBlurredViewWidth || height != mBlurredViewHeight
                || mBitmapToBlur == null) {
            mBlurredViewWidth = width;
            mBlurredViewHeight = height;

            // 缩放比例
            int scaledWidth = width / mColorBlurConfig.downScaleFactor();
            // One extra row covers the remainder of the division; for example, a 1080x1925 view at
            // factor 10 gives 108x193.
            int scaledHeight = height / mColorBlurConfig.downScaleFactor() + 1;

            // 已有的比特图尺寸不符时重新创建
            if (mBitmapToBlur == null || mBitmapToBlur.isRecycled()
                    || scaledWidth != mBitmapToBlur.getWidth() || scaledHeight != mBitmapToBlur.getHeight()) {
                if (scaledWidth <= 0 || scaledHeight <= 0) {
                    return false;
                }
                if (mColorBlurConfig.downScaleFactor() == 0) {
                    return false;
                }
                // Without observers, the bitmap height follows scrollY instead of the view height,
                // so a scrollY below the factor yields no rows and prepare returns false.
                if (mObserverList.size() == 0 && scrollY / mColorBlurConfig.downScaleFactor() == 0) {
                    return false;
                }

                //有观察者时，需要多缓冲一行像素
                if (mObserverList.size() > 0) {
                    mBitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                } else {
                    //如果是高度整除，不需要补齐一行像素
                    if (scrollY % mColorBlurConfig.downScaleFactor() == 0) {
                        mBitmapToBlur = Bitmap.createBitmap(scaledWidth, scrollY / mColorBlurConfig.downScaleFactor(), Bitmap.Config.ARGB_8888);
                    } else {
                        mBitmapToBlur = Bitmap.createBitmap(scaledWidth, scrollY / mColorBlurConfig.downScaleFactor() + 1, Bitmap.Config.ARGB_8888);
                    }
                }
                if (mBitmapToBlur == null) {
                    return false;
                }
                hasNewSize = true;
            }
            mBlurringCanvas = new Canvas(mBitmapToBlur);
            mBlurringCanvas.scale(1f / mColorBlurConfig.downScaleFactor(), 1f / mColorBlurConfig.downScaleFactor());
        }

        // Filling with the background color, or white when there is none or it is transparent,
        // clears last frame's snapshot and gives transparent areas of the source an opaque base.
        if (mBlurredView.getBackground() != null && mBlurredView.getBackground() instanceof ColorDrawable) {
            if (((ColorDrawable) mBlurredView.getBackground()).getColor() != Color.TRANSPARENT) {
                mBitmapToBlur.eraseColor(((ColorDrawable) mBlurredView.getBackground()).getColor());
            } else {
                mBitmapToBlur.eraseColor(Color.WHITE);
            }
        } else {
            mBitmapToBlur.eraseColor(Color.WHITE);
        }

        mBlurringCanvas.save();

        // Shifts by the source's scroll and vertical translation so its visible content is drawn
        // from the snapshot's origin.
        mBlurringCanvas.translate(-mBlurredView.getScrollX(), -mBlurredView.getScrollY() - mBlurredView.getTranslationY());

        mBlurredView.draw(mBlurringCanvas);

        mBlurringCanvas.restore();

        // A cached result is reused while the snapshot size is unchanged; the snapshot just drawn
        // is only blurred when no result exists or the size changed.
        if (mHasBluredBitmap != null && !hasNewSize) {
            return true;
        }

        if (!isGettingBluredBitmap) {
            // The worker blurs a mutable copy, so later frames can keep redrawing mBitmapToBlur
            // while the blur runs.
            final Bitmap bitmapToBlur = mBitmapToBlur.copy(mBitmapToBlur.getConfig(), true);
            if (bitmapToBlur == null) {
                return false;
            }
            isGettingBluredBitmap = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHasBluredBitmap = mColorBlurEngine.execute(bitmapToBlur, true, 1);
                    isGettingBluredBitmap = false;
                }
            }).start();
        }
        return false;
    }

    public void refresh() {
        if (mParent != null) {
            mParent.invalidate();
        }
    }

    /**
     * A null view only triggers a parent redraw and clears the source.
     */
    public void setBlurView(View blurredView) {
        if (null == blurredView) {
            refresh();
            mBlurredView = null;
            return;
        }

        if (null != mBlurredView && mBlurredView != blurredView && mBlurredView.getViewTreeObserver().isAlive()) {
            mBlurredView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        mBlurredView = blurredView;
        blurredView(mBlurredView);
    }

    /**
     * Dropping the snapshot forces prepare to rebuild the bitmap and canvas at the new factor,
     * which also starts a fresh blur.
     */
    public void setBlurConfig(ColorBlurConfig colorBlurConfig) {
        mColorBlurConfig = colorBlurConfig;
        mBitmapToBlur = null;
        refresh();
    }

    /**
     * Expects mBlurredView to be set already, as setBlurView does; the listener is added only
     * while the view tree observer is alive.
     */
    public void blurredView(View v) {
        v.buildDrawingCache();
        if (null != mBlurredView && (mBlurredView != v && mBlurredView.getViewTreeObserver().isAlive())) {
            mBlurredView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        if (mBlurredView.getViewTreeObserver().isAlive()) {
            mBlurredView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    /**
     * Detaches the listener and recycles the snapshot and the last bitmap given to observers; the
     * observer list is set to null.
     */
    public void destroy() {
        if (null != mBlurredView && mBlurredView.getViewTreeObserver().isAlive()) {
            mBlurredView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        if (null != mObserverList) {
            mObserverList.clear();
            mObserverList = null;
        }

        mParent = null;

        mBlurredView = null;

        mBlurringCanvas = null;

        mParent = null;

        if (null != mBitmapToBlur && !mBitmapToBlur.isRecycled()) {
            mBitmapToBlur.recycle();
            mBitmapToBlur = null;
        }

        if (null != mBlurInfo && null != mBlurInfo.getBlurBitmap() && !mBlurInfo.getBlurBitmap().isRecycled()) {
            mBlurInfo.getBlurBitmap().recycle();
            mBlurInfo = null;
        }
        ImageHelper.getInstance().releaseResource();
    }

    /**
     * Per frame, the order is: snapshot and possibly start a blur via prepare, draw the
     * saturation-adjusted result, draw the overlay, then notify observers.
     */
    public void drawBlurView(Canvas canvas, int scrollY) {
        if (mBlurredView == null) {
            return;
        }
        if (!prepare(scrollY)) {
            return;
        }

        Bitmap bitmap = mHasBluredBitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        bitmap = ImageHelper.getInstance().handleImageEffect(mHasBluredBitmap, mColorBlurConfig.colorSatuation());
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        canvas.save();
        // Only a horizontal offset to the source's x is applied; scaling by the factor stretches a
        // 108-pixel-wide result back over 1080 pixels.
        canvas.translate(mBlurredView.getX(), 0);
        canvas.scale(mColorBlurConfig.downScaleFactor(), mColorBlurConfig.downScaleFactor());
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();

        // Tints the whole current clip of the canvas, not just the bitmap's area.
        canvas.drawColor(mColorBlurConfig.overlayColor());

        //给观察者发送更新通知
        if (null != mObserverList && 0 != mObserverList.size()) {
            if (null != mBlurInfo) {
                mBlurInfo.setBlurBitmap(bitmap);
                mBlurInfo.setScale(mColorBlurConfig.downScaleFactor());

                for (ColorBlurObserver colorBlurObserver : mObserverList) {
                    colorBlurObserver.updateView(mBlurInfo);
                }
            }
        }

    }

    /**
     * Adds v only if it implements ColorBlurObserver; like registerObserver, it does not check for
     * duplicates, so a view added twice is notified twice.
     */
    public void enableViewBlurred(View v) {
        if (null != v && v instanceof ColorBlurObserver) {
            mObserverList.add((ColorBlurObserver) v);
        }
    }

    /**
     * 注册观察者
     *
     * @param observer 需要被模糊的view
     */
    @Override
    public void registerObserver(ColorBlurObserver observer) {
        mObserverList.add(observer);
    }

    /**
     * 移除观察者
     *
     * @param observer 需要去除模糊的view
     */
    @Override
    public void removeObserver(ColorBlurObserver observer) {
        mObserverList.remove(observer);
    }

    /**
     * Invalidates the parent only when the source changed and the parent is shown and not already
     * dirty; returning true lets the draw pass continue.
     */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {

        @Override
        public boolean onPreDraw() {
            // 如果模糊视图有变化且父视图可见，则刷新父视图
            if (null != mBlurredView && null != mParent && !mParent.isDirty()
                    && mBlurredView.isDirty() && mParent.isShown()) {
                mParent.invalidate();
            }
            return true;
        }
    };
}
