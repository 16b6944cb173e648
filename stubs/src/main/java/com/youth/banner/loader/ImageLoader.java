// Stands in for Banner 1.4 (com.youth.banner), which no registry serves.
// Written from the project's callers: makes the view of each banner page and shows an item in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows one item of the list given to Banner.update in the page's view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
