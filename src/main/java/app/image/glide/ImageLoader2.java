/*
 * Entry points for image loading. load starts a Glide request at once, while the three overloads
 * of with only create an ImageRequest.Builder holding a Context, Activity or Fragment for the
 * caller to finish.
 */
package app.image.glide;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader2 implements LoaderMarker {


    public static void load(Context context, String url, ImageView imageView) {
        // A null context or view, or a null or empty url, skips the load without touching the
        // view.
        if (context != null && !TextUtils.isEmpty(url) && imageView != null) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .frame(1000000L).centerCrop())
                    .into(imageView);
        }
    }

    public static ImageRequest.Builder with(Context context) {
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.setContext(context);
        return builder;
    }

    public static ImageRequest.Builder with(Activity activity) {
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.setActivity(activity);
        return builder;
    }

    public static ImageRequest.Builder with(Fragment fragment) {
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.setFragment(fragment);
        return builder;
    }
}
