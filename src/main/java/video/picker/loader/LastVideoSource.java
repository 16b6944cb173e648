package video.picker.loader;

import c.a.j;
import c.a.k;

import app.cache.VideoCacheManager;

import com.heytap.ugcvideo.libshot.fragment.LastVideoFragment;

import java.util.List;

import video.picker.model.VideoItem;

public class LastVideoSource implements k<List<VideoItem>> {

    public final LastVideoFragment fragment;
    public LastVideoSource(LastVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j<List<VideoItem>> e) {
        // The page size of 10 equals the merge limit in LastVideoLoadCallback. The page starts at
        // the fragment's processed count.
        List<VideoItem> items = VideoCacheManager.getInstance().queryVideoPage(fragment.getContext(), LastVideoFragment.getProcessedCount(fragment), 10);
        e.a(items);
        e.b();
    }
}
