/*
 * Loads the thumbnail of the observed video item into the activity's videoThumb image view each
 * time the item changes. The item's file path is used as the image source.
 */
package ui.shot.listener;

import androidx.lifecycle.Observer;

import app.image.glide.ImageLoader2;
import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;
import video.picker.model.VideoItem;

public class PostVideoCoverObserver implements Observer<VideoItem> {


    private final PostVideoActivity activity;

    public PostVideoCoverObserver(PostVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(VideoItem item) {
        String path = item.getFilePath();
        ImageLoader2.load(activity.videoThumb.getContext(), path, activity.videoThumb);
    }
}
