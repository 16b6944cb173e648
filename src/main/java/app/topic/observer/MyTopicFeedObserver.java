/*
 * Observer for one page request of a topic's video feed. On completion it detaches its source. A
 * successful response goes to MyTopicViewModel.dispatchFeed, and a failed one is posted straight
 * to the feed video data.
 */
package app.topic.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.topic.viewmodel.MyTopicViewModel;

public class MyTopicFeedObserver implements Observer<Resource<FeedVideo>> {

    public final MyTopicViewModel viewModel;
    public final LiveData source;
    public final String loadType;
    public final int pageIndex;
    public final String cursor;

    public MyTopicFeedObserver(MyTopicViewModel viewModel,
                               LiveData source, String loadType,
                               int pageIndex, String cursor) {
        this.viewModel = viewModel;
        this.source = source;
        this.loadType = loadType;
        this.pageIndex = pageIndex;
        this.cursor = cursor;
    }

    @Override
    public void onChanged(Resource<com.heytap.ugcvideo.pb.commons.FeedVideo> data) {
        if (data.isComplete()) {
            viewModel.getBundleData().removeSource(source);
            if (data.isSuccess()) {
                // Success goes through dispatchFeed with the captured loadType, pageIndex and
                // cursor.
                MyTopicViewModel.dispatchFeed(viewModel, data, loadType, pageIndex, cursor);
            } else {
                // The raw failed resource lets feed video observers react to the error; nothing is
                // posted to the bundle data for it here.
                viewModel.getFeedVideoData().postValue(data);
            }
        }
    }
}
