/*
 * RxJava source body run on subscription. It asks the cache manager, using the preloader's
 * context, to preload the item's first video address with -1 as the second argument. The emitter
 * is never called.
 */
package app.playpage.listener;

import app.ui.model.VideoFeed;
import jalvimex.exo.manager.VideoCacheManager;

public class TagLoadSubscriber implements io.reactivex.ObservableOnSubscribe<VideoFeed.VideoInfo> {

    public final ScrollPreloader preloader;
    public final VideoFeed.VideoInfo item;

    public TagLoadSubscriber(ScrollPreloader preloader, VideoFeed.VideoInfo item) {
        this.preloader = preloader;
        this.item = item;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<VideoFeed.VideoInfo> emitter) {
        // Items with no inner item or an empty address list are skipped, so nothing is cached for
        // them.
        if (item.getItem() != null && item.getItem().getVideoAddrUrls() != null && !item.getItem().getVideoAddrUrls().isEmpty()) {
            VideoCacheManager.getInstance(ScrollPreloader.contextOf(preloader)).preloadVideo(item.getItem().getVideoAddrUrls().get(0), -1);
        }
    }

}
