/*
 * Loads the cached videos for the fragment's category, treating a null result as an empty list. It
 * sorts them newest first by whole-second timestamp and replaces all adapter items with the sorted
 * list. As a Runnable, it runs on whatever thread the caller chooses.
 */
package video.picker.loader;

import app.cache.VideoCacheManager;
import video.picker.model.VideoItem;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libshot.fragment.APPVideoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoLoadTask implements Runnable {

    public final APPVideoFragment fragment;

    public VideoLoadTask(APPVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List<VideoItem> videos =
                VideoCacheManager.getInstance().getVideos(fragment.category);
        if (videos == null) {
            videos = new ArrayList<>();
        }
        Collections.sort(videos);
        fragment.adapter.replaceItems(new BaseRecyclerAdapter.ListItems(videos));
    }
}
