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
        VideoCacheManager.setScanning(this.cache, false);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Subscription sets the scanning flag and completion clears it. Errors do not touch the
        // flag.
        VideoCacheManager.setScanning(this.cache, true);
    }

    @Override
    public void onNext(String category) {
        VideoFolder folder = VideoCacheManager.categoriesOf(this.cache).get(category);
        // Takes the count before reloading; a category with no list yet counts as 0.
        int size1 = VideoCacheManager.videosByCategoryOf(cache).get(category) != null ? VideoCacheManager.videosByCategoryOf(cache).get(category).size() : 0;
        VideoCacheManager.loadCategoryVideosOf(this.cache, folder);
        int size2 = VideoCacheManager.videosByCategoryOf(cache).get(category).size();

        VideoCacheManager.VideoListener listener = VideoCacheManager.categoryListenersOf(cache).get(category);
        if (listener != null) {
            listener.onVideoAdded("");
        }

        // Fires only when the category goes from empty to non-empty, for example 0 before and 3
        // after.
        if (size1 == 0 && size2 > 0 && VideoCacheManager.categoryListenerOf(this.cache) != null) {
            VideoCacheManager.categoryListenerOf(this.cache).onFolderAdded(folder);
        }
    }
}
