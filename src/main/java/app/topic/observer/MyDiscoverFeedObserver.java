/*
 * Observer for one page request of the discover topic feed. It holds the load type, page index and
 * cursor of that request so they travel with the response to
 * MyDiscoverTopicViewModel.dispatchFeed.
 */
package app.topic.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.topic.viewmodel.MyDiscoverTopicViewModel;

public class MyDiscoverFeedObserver implements Observer<Resource<FeedVideo>> {

    public final MyDiscoverTopicViewModel viewModel;
    public final LiveData source;
    public final String loadType;
    public final int pageIndex;
    public final String cursor;

    public MyDiscoverFeedObserver(MyDiscoverTopicViewModel viewModel,
                                  LiveData source, String loadType, int pageIndex, String cursor) {
        this.viewModel = viewModel;
        this.source = source;
        this.loadType = loadType;
        this.pageIndex = pageIndex;
        this.cursor = cursor;
    }

    @Override
    public void onChanged(Resource<com.heytap.ugcvideo.pb.commons.FeedVideo> data) {
        // Loading and intermediate states are ignored. The first complete result detaches the
        // source and goes to dispatchFeed, whether it succeeded or failed.
        if (data.isComplete()) {
            // Detaching first keeps this observer from firing again for the same request, so each
            // new request needs its own observer.
            viewModel.getBundleData().removeSource(source);
            // The values captured at construction are passed here; they are not re-read from the
            // view model.
            MyDiscoverTopicViewModel.dispatchFeed(viewModel, data, loadType, pageIndex, cursor);
        }
    }
}
