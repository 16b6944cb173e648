/*
 * Copies a new banner list into the fragment and rebuilds its clickRecords map, which links each
 * banner index to a VideoFile holding that banner's URL and the current time. It then asks the
 * fragment to redraw the banner.
 */
package app.topic.fragment;

import androidx.lifecycle.Observer;

import app.ui.model.VideoFile;

import com.heytap.ugcvideo.pb.discover.Banner;
import com.heytap.ugcvideo.topic.fragment.DiscoveryFragment;

import java.util.List;

public class BannerListObserver implements Observer<List<Banner>> {
    public final DiscoveryFragment fragment;

    public BannerListObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Banner> banners) {
        fragment.banners.clear();
        fragment.banners.addAll(banners);
        // The map is cleared first so that entries for indexes past the end of a shorter new list
        // do not remain.
        fragment.clickRecords.clear();

        if (!banners.isEmpty()) {
            for (int i = 0; i < banners.size(); i++) {
                Banner feed = banners.get(i);
                VideoFile videoInfo = new VideoFile(feed.getUrl(), i, System.currentTimeMillis());
                fragment.clickRecords.put(i, videoInfo);
            }
        }
        fragment.updateBanner();
    }
}
