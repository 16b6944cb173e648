/*
 * Watches one feed-page request added as a source of the view model's feed-pages mediator; a
 * complete status detaches that source. Success advances the current page by one and hands the
 * resource to loadFeedPage with the refresh flag given at construction. Any other status is
 * published to the feed pages unchanged.
 */
package home.viewmodel.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.viewmodel.HomeViewModel;
import com.heytap.ugcvideo.pb.commons.FeedVideo;

public class FeedLoadObserver implements Observer<Resource<FeedVideo>> {
    public final LiveData source;
    public final boolean refresh;
    public final HomeViewModel viewModel;

    public FeedLoadObserver(HomeViewModel homeViewModel, LiveData data, boolean refreshPage) {
        viewModel = homeViewModel;
        source = data;
        refresh = refreshPage;
    }

    @Override
    public void onChanged(Resource<FeedVideo> feedVideoResource) {
        if (feedVideoResource.isComplete())
            viewModel.observeFeedPages().removeSource(source);
        if (feedVideoResource.isSuccess()) {
            int nextPage;
            // Example: a current page of 2 becomes 3 before loadFeedPage runs, so the next
            // fetchPage from a tick listener requests page 3.
            nextPage = HomeViewModel.getCurrentPage(viewModel).getValue() + 1;
            HomeViewModel.getCurrentPage(viewModel).setValue(nextPage);
            viewModel.loadFeedPage(feedVideoResource, refresh);
        } else viewModel.observeFeedPages().setValue(feedVideoResource);
    }
}
