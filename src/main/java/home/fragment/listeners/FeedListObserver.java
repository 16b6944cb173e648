/*
 * On each new video list, hands the list to the play page view's adapter first and only then calls
 * consumePendingPosition. Any pending position is therefore handled after the new data is in
 * place.
 */
package home.fragment.listeners;

import androidx.lifecycle.Observer;

import app.ui.model.VideoFeed;

import com.heytap.ugcvideo.libhome.fragment.HomeFragment;

import java.util.List;

public class FeedListObserver implements Observer<List<VideoFeed.VideoInfo>> {
    public final HomeFragment fragment;

    public FeedListObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(List<VideoFeed.VideoInfo> videoInfos) {
        HomeFragment.getPlayPageView(fragment).setAdapterData(videoInfos);
        HomeFragment.consumePendingPosition(fragment);
    }
}
