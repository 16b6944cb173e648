/*
 * Bitmap transform for Glide that shrinks the source by sampling, draws it into a pooled RGB_565
 * bitmap and passes that to BlurUtil.blur with radius. The radius and sampling pair alone drives
 * equals, hashCode and the disk cache key, so instances with equal pairs share cache entries.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * Glide的图片模糊工具
 */
public class BlurTransformation extends BitmapTransform {

  /**
   * Read only by the no-argument constructor, so changing them affects only instances created
   * afterwards.
   */
  public static int defaultRadius = 25;
  public static int defaultSampling = 1;

  public int radius;
  public int sampling;

  public BlurTransformation() {
    this(defaultRadius, defaultSampling);
  }

  @Override public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // Integer division, so sampling must be at least 1 and 0 throws. With a 1080x1920 source and
    // sampling 4, the target is 270x480.
    int scaledWidth = width / sampling;
    int scaledHeight = height / sampling;

    Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
    copyDensity(toTransform, bitmap);
    Canvas canvas = new Canvas(bitmap);
    // Scaling the canvas by 1/sampling makes the full-size source land exactly inside the smaller
    // bitmap, and the filter flag below smooths that downscale.
    canvas.scale(1 / (float) sampling, 1 / (float) sampling);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(toTransform, 0, 0, paint);

    return BlurUtil.blur(bitmap, radius, true);
  }

  @Override public String toString() {
    return "GlideBlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
  }

  @Override public boolean equals(Object o) {
    if (o instanceof BlurTransformation) {
      BlurTransformation other = (BlurTransformation) o;
      return other.radius == radius && other.sampling == sampling;
    }
    return false;
  }

  @Override public int hashCode() {
    // Consistent with equals, since the same radius and sampling give the same hash. For example,
    // radius 25 and sampling 1 add 25010 to the fixed string's hash.
    return "com.heytap.ugcvideo.libpublic.utils.GlideBlurTransformation.1".hashCode()
        + radius * 1000 + sampling * 10;
  }

  public BlurTransformation(int radius, int sampling) {
    this.radius = radius;
    this.sampling = sampling;
  }

  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    String string = "com.heytap.ugcvideo.libpublic.utils.GlideBlurTransformation.1" + radius + sampling;
    messageDigest.update(string.getBytes(Key.CHARSET));
  }
}
