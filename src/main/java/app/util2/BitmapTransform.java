/*
 * Base for Glide bitmap transformations. transform checks the requested size and resolves Glide's
 * Target.SIZE_ORIGINAL (Integer.MIN_VALUE) to the source bitmap's own width or height. It then
 * hands the work to the subclass's transformBitmap, passing the application context and Glide's
 * bitmap pool.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransform implements Transformation<Bitmap> {
    public BitmapTransform() {
    }

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        } else {
            BitmapPool pool = Glide.get(context).getBitmapPool();
            Bitmap toTransform = resource.get();
            int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
            int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
            Bitmap transformed = this.transformBitmap(context.getApplicationContext(), pool, toTransform, targetWidth, targetHeight);
            Resource<Bitmap> result;
            // When a subclass returns its input unchanged, the original resource comes back as is.
            // A new bitmap is wrapped in a resource tied to the pool, so Glide can put it back in
            // the pool when it is released.
            if (toTransform.equals(transformed)) {
                result = resource;
            } else {
                result = BitmapResource.obtain(transformed, pool);
            }

            return result;
        }
    }

    /**
     * Gives bitmap the density of resource, so a freshly made bitmap scales like the one it came
     * from.
     */
    public void copyDensity(Bitmap resource, Bitmap bitmap) {
        bitmap.setDensity(resource.getDensity());
    }
    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
