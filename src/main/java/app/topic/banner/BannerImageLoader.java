/*
 * Supplies banner slides with image views. createImageView inflates a fresh image view from a
 * layout for each slide, and displayImage treats each slide's data object as a Banner and loads
 * its photo into that view, with a default drawable on error.
 */
package app.topic.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;

import com.heytap.libtopic.R;
import com.heytap.ugcvideo.pb.discover.Banner;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Items handed to the banner must be Banner objects, or this cast throws.
        Banner mBannerList = (Banner) path;
        ImageRequest.Builder builder = ImageLoader2.with(context);
        builder.setUrl(mBannerList.getPhoto());
        builder.setErrorId(R.drawable.icon_banner_default);
        builder.into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        // Inflating with a null root means the layout's own layout_* attributes are not resolved
        // against any parent.
        return (ImageView) LayoutInflater.from(context).inflate(R.layout.layout_discover_banner_imageview, null);
    }
}
