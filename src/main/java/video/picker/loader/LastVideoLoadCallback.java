/*
 * Takes one page of videos read from the cache and builds the next batch for the recent-videos
 * list, merging it by timestamp with the fragment's own history list. The fragment's scan index
 * points into that history list. Its offset and processed count track how much of the cache has
 * been consumed. A non-empty page triggers the next load from the last timestamp in the batch. The
 * loading flag is cleared on completion or on error.
 */
package video.picker.loader;

import io.reactivex.observers.DefaultObserver;

import com.heytap.ugcvideo.libshot.fragment.LastVideoFragment;

import java.util.ArrayList;
import java.util.List;

import video.picker.model.VideoItem;

public class LastVideoLoadCallback extends DefaultObserver<List<VideoItem>> {

    public final LastVideoFragment fragment;

    public LastVideoLoadCallback(LastVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<VideoItem> items) {
        List<VideoItem> videos = new ArrayList<>();
        if (items.size() > 0) {
            // Once the history list is fully consumed, the whole page is shown and the offset
            // moves forward by the page size.
            if (LastVideoFragment.getScanIndex(fragment) >= LastVideoFragment.getVideoList(fragment).size()) {
                videos.addAll(items);
                LastVideoFragment.setOffset(fragment, LastVideoFragment.getOffset(fragment) + items.size());
            } else {
                // Merge up to 10 entries from the history list and the new page, newest first
                int index = 0;
                // Example: history holds 9s and 5s, and the page holds 8s and 7s. The loop adds
                // history 9s (8 - 9 is negative), then 8s and 7s. The page then runs out, so 5s
                // waits for a later call. On equal seconds the history item goes first.
                int history = 0;
                while (history < 10 && LastVideoFragment.getScanIndex(fragment) < LastVideoFragment.getVideoList(fragment).size() && index < items.size()) {
                    VideoItem tempHistory = LastVideoFragment.getVideoList(fragment).get(LastVideoFragment.getScanIndex(fragment));
                    VideoItem tempScan = items.get(index);
                    if (tempHistory.compareTo(tempScan) > 0) {
                        videos.add(tempScan);
                        index++;
                        LastVideoFragment.getAndIncrementOffset(fragment);
                    } else {
                        videos.add(tempHistory);
                        LastVideoFragment.getAndIncrementScanIndex(fragment);
                    }
                    history++;
                }
            }
            // The next load continues from the timestamp of the last item in this batch, which is
            // never empty here because the page had items.
            long timestamp = videos.get(videos.size() - 1).getTimestamp();
            LastVideoFragment.getAndIncrementProcessedCount(fragment);
            LastVideoFragment.loadVideos(fragment, timestamp);
        } else {
            // An empty page means the cache has nothing more, so the rest of the history list is
            // appended in order.
            while (LastVideoFragment.getScanIndex(fragment) < LastVideoFragment.getVideoList(fragment).size()) {
                videos.add(LastVideoFragment.getVideoList(fragment).get(LastVideoFragment.getScanIndex(fragment)));
                LastVideoFragment.getAndIncrementScanIndex(fragment);
            }
        }
        if (videos.size() > 0) {
            fragment.adapter.setVideos(videos);
            VideoItem current = fragment.viewModel.getSelectedVideo().getValue();
            // The first item is auto-selected only when nothing is selected yet.
            if (current == null) {
                fragment.viewModel.selectVideo(videos.get(0));
            }
        } else {
            fragment.adapter.showEmptyTip(fragment.getContext());
        }
    }

    @Override
    public void onError(Throwable t) {
        LastVideoFragment.setLoading(fragment, false);
    }

    @Override
    public void onComplete() {
        LastVideoFragment.setLoading(fragment, false);
    }
}
