/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur and reuses its output bitmaps and
 * native allocations across calls. execute hands each bitmap to blur, which picks an output bitmap
 * from a cache keyed by height. It rebuilds the input and output allocations only when the size
 * changes, copies the pixels in, runs the blur at the configured radius, and copies the result
 * out. LOCK guards the allocations in both blur and destroy. isAvailable probes once per process
 * whether a RenderScript context can be created.
 */
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.HashMap;

/**
 *  基于Android原生 RenderScript 高斯模糊引擎实现。
 **/
public class ColorRenderScriptColorBlur extends ColorBaseColorBlurEngine {
    public static final String TAG = "ColorRenderScriptColorBlur";


    /**
     * Both flags are written only inside the static synchronized isAvailable, so they are shared
     * by all instances.
     */
    public static boolean mIsAvailabilityChecked;
    public static boolean mIsAvailable;
    public final RenderScript mRenderScript;
    public final ScriptIntrinsicBlur mScriptBlur;
    public final Object LOCK = new Object();

    public int mBitmapWidth;
    public int mBitmapHeight;
    public Bitmap mOutBitmap;
    public Allocation mInput;
    public Allocation mOutput;

    public HashMap<Integer, Bitmap> mBitmapMapMemoryCache = new HashMap<Integer, Bitmap>();

    public ColorRenderScriptColorBlur(Context context, ColorBlurConfig config) {
        super(config);
        mRenderScript = RenderScript.create(context);
        mScriptBlur = ScriptIntrinsicBlur.create(mRenderScript, Element.U8_4(mRenderScript));
    }

    private Bitmap blur(Bitmap inputBitmap) {
        int width = inputBitmap.getWidth();
        int height = inputBitmap.getHeight();
        // The cache key is the height alone, and a hit also needs a matching width. For example,
        // 100x50 and then 120x50 allocates a new bitmap that replaces entry 50. A returned bitmap
        // is handed out again for the next input of the same size, which overwrites its pixels.
        Bitmap outBitmapCache = mBitmapMapMemoryCache.get(height);
        if (outBitmapCache != null && outBitmapCache.getWidth() == width && outBitmapCache.getHeight() == height) {
            mOutBitmap = outBitmapCache;
        } else {
            mOutBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapMapMemoryCache.put(height, mOutBitmap);
        }

        synchronized (this.LOCK) {
            // On the first call mInput is null. The old allocations are destroyed before new ones
            // of the new size are created.
            if (mInput == null || mBitmapWidth != width || mBitmapHeight != height) {
                mBitmapWidth = width;
                mBitmapHeight = height;
                destroyInputOutput();
                mInput = Allocation.createFromBitmap(this.mRenderScript, inputBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                mOutput = Allocation.createTyped(this.mRenderScript, mInput.getType());
            }
            // The allocations are reused, so the pixels must be copied on every call.
            mInput.copyFrom(inputBitmap);
            this.mScriptBlur.setRadius(this.mColorBlurConfig.radius());
            this.mScriptBlur.setInput(mInput);
            this.mScriptBlur.forEach(mOutput);
            mOutput.copyTo(mOutBitmap);
        }

        return mOutBitmap;
    }

    private void destroyInputOutput() {
        if (mInput != null) {
            mInput.destroy();
            mInput = null;
        }
        if (mOutput != null) {
            mOutput.destroy();
            mOutput = null;
        }
    }


    /**
     * The result is cached for the process. Any failure to create the context marks RenderScript as
     * unavailable; an RSRuntimeException is swallowed, any other throwable then propagates.
     */
    public static synchronized boolean isAvailable(Context context) {
        if (!mIsAvailabilityChecked) {
            RenderScript rs;
            try {
                rs = RenderScript.create(context);
            } catch (RSRuntimeException e) {
                mIsAvailabilityChecked = true;
                mIsAvailable = false;
                return mIsAvailable;
            } catch (Throwable e) {
                mIsAvailabilityChecked = true;
                mIsAvailable = false;
                // The flags are set before rethrowing, so later calls return false without probing
                // again.
                throw e;
            }
            if (rs != null) {
                rs.destroy();
            }
            mIsAvailabilityChecked = true;
            mIsAvailable = true;
        }
        return mIsAvailable;
    }

    @Override
    public void destroy() {
        super.destroy();
        // This runs under LOCK so that teardown cannot happen while blur is using the script or
        // the allocations.
        synchronized (LOCK) {
            if (mRenderScript != null) {
                mRenderScript.destroy();
            }
            if (mScriptBlur != null) {
                mScriptBlur.destroy();
            }
            destroyInputOutput();
        }
    }

    @Override
    public Bitmap execute(Bitmap bitmap, boolean canReuseInBitmap, int colorModel) {
        // The result is the cached output bitmap that blur returns.
        return blur(bitmap);
    }


}
