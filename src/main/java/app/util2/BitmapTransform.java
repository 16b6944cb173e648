package app.util2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import b.c.a.d.b.H;

public abstract class BitmapTransform implements b.c.a.d.n<Bitmap> {
    public BitmapTransform() {
    }

    /**
     * Final, so subclasses only implement transformBitmap.
     */
    @Override
    @NonNull
    public final H<Bitmap> a(@NonNull Context context, @NonNull H<Bitmap> resource, int outWidth, int outHeight) {
        if (!b.c.a.j.n.b(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        } else {
            b.c.a.d.b.a.e_2 pool = b.c.a.c_2.a(context).c();
            Bitmap toTransform = resource.get();
            // Integer.MIN_VALUE keeps the source size, e.g. a 640x480 bitmap with outWidth
            // MIN_VALUE and outHeight 200 is transformed at 640x200.
            int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
            int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
            Bitmap transformed = this.transformBitmap(context.getApplicationContext(), pool, toTransform, targetWidth, targetHeight);
            H<Bitmap> result;
            // If transformBitmap returns its input bitmap, the incoming resource is kept. Any
            // other bitmap is built into a new result together with pool.
            if (toTransform.equals(transformed)) {
                result = resource;
            } else {
                result = b.c.a.d.d.a.e_2.a(transformed, pool);
            }

            return result;
        }
    }

    /**
     * Copies the density so the new bitmap draws at the same scale as the source.
     */
    public void copyDensity(Bitmap resource, Bitmap bitmap) {
        bitmap.setDensity(resource.getDensity());
    }
    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull b.c.a.d.b.a.e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
