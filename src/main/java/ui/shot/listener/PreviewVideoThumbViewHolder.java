/*
 * Binds a preview page by loading the video's file into the thumb image view through the
 * ImageLoader2 request builder.
 */
package ui.shot.listener;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.activity.PreviewVideoActivity;
import video.picker.model.VideoItem;

public class PreviewVideoThumbViewHolder extends BaseRecyclerViewHolder.ViewBinder<VideoItem> {

    private final PreviewVideoActivity.PreviewVideoAdapter adapter;

    public PreviewVideoThumbViewHolder(PreviewVideoActivity.PreviewVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(VideoItem data) {
        // A null item skips loading, so a recycled view keeps the image it last showed.
        if (null != data) {
            String path = data.getFilePath();
            AppCompatImageView imageView = (AppCompatImageView) findChildView(R.id.thumb);
            // The builder is tied to the image view's context, and the local file path is given as
            // its URL.
            ImageRequest.Builder builder = ImageLoader2.with(imageView.getContext());
            builder.setUrl(path);
            builder.into(imageView);
        }
    }
}
