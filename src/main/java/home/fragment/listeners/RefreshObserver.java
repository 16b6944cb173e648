/*
 * Ends the play page view's refresh on every feed Resource that arrives. The resource itself is
 * never read, so onRefreshFinished runs alike for success, failure or any other status.
 */
package home.fragment.listeners;

import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.fragment.HomeFragment;
import com.heytap.ugcvideo.pb.commons.FeedVideo;

public class RefreshObserver implements Observer<Resource<FeedVideo>> {
    public final HomeFragment fragment;

    public RefreshObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Resource<FeedVideo> feedVideoResource) {
        HomeFragment.getPlayPageView(fragment).onRefreshFinished();
    }
}
