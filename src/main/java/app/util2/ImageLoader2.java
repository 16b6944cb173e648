package app.util2;

import android.widget.ImageView;

public class ImageLoader2 {
    public ImageLoader2() {
    }

    /**
     * Every image loaded here is blurred before it is set on imageView.
     */
    public static void loadImage(ImageView imageView, String url) {
        b.c.a.c_2.a(imageView).a(url)
                .a(b.c.a.h.f_2.b(new BlurTransformation(23, 5)))
                .a(imageView);
    }

}
