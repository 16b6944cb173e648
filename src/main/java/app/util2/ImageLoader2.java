/*
 * Loads url into imageView with Glide, applying a BlurTransformation built with 23 and 5 as the
 * bitmap transform.
 */
package app.util2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader2 {
    public ImageLoader2() {
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(23, 5)))
                .into(imageView);
    }

}
