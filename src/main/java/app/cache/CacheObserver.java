/*
 * Reacts to each category name from a scan by reloading that category's videos in the shared
 * VideoCacheManager and notifying its listeners. The observer reads and writes the manager's
 * scanning flag, categories map, video lists and listener fields directly.
 */
package app.cache;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import video.picker.model.VideoFolder;

public class CacheObserver implements Observer<String> {
    private final VideoCacheManager cache;
    public CacheObserver(VideoCacheManager cache) {
        this.cache = cache;
    }

    @Override
    public void onComplete() {
        this.cache.scanning = false;
        // A screen opened before the scan ended gets every folder found; one that has them already
        // ignores them.
        if (this.cache.categoryListener != null) {
            for (VideoFolder folder : this.cache.getCategoriesWithVideos()) {
                this.cache.categoryListener.onCategoryAdded(folder);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are handled as completion, so the scanning flag is still cleared and the category
        // listener still receives the folder list.
        onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Subscription sets the scanning flag and completion or an error clears it.
        this.cache.scanning = true;
    }

    @Override
    public void onNext(String category) {
        VideoFolder folder = this.cache.categories.get(category);
        // Count before reloading, zero when the folder has no list yet.
        int size1 = cache.videosByCategory.get(folder) != null ? cache.videosByCategory.get(folder).size() : 0;
        this.cache.loadCategoryVideos(folder);
        int size2 = cache.videosByCategory.get(folder).size();

        VideoCacheManager.VideoListener listener = cache.categoryListeners.get(category);
        if (listener != null) {
            // The per-category listener is told of each emitted name with an empty string rather
            // than a specific video.
            listener.onVideoAdded("");
        }

        // Announce a category only when it gets its first videos: size1 0 and size2 3 fires, size1
        // 2 and size2 5 does not.
        if (size1 == 0 && size2 > 0 && this.cache.categoryListener != null) {
            this.cache.categoryListener.onCategoryAdded(folder);
        }
    }
}
