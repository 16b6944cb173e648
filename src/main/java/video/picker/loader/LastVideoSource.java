/*
 * Queries the video cache for a page of size 10 starting at the fragment's processed count, emits
 * it once and completes. Each subscription runs one query, so the processed count must change
 * between subscriptions to reach a new page.
 */
package video.picker.loader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.cache.VideoCacheManager;

import com.heytap.ugcvideo.libshot.fragment.LastVideoFragment;

import java.util.List;

import video.picker.model.VideoItem;

public class LastVideoSource implements ObservableOnSubscribe<List<VideoItem>> {

    public final LastVideoFragment fragment;
    public LastVideoSource(LastVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<List<VideoItem>> e) {
        List<VideoItem> items = VideoCacheManager.getInstance().queryVideoPage(fragment.getContext(), LastVideoFragment.getProcessedCount(fragment), 10);
        e.onNext(items);
        e.onComplete();
    }
}
