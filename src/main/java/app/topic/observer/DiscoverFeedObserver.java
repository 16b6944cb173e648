/*
 * One-shot observer for a discover topic feed request. On completion it detaches its source,
 * stores a non-empty result and reports an outcome code through the view model's status data. The
 * code lives in an IntHolder created for each change and is published after the error and success
 * branches have filled it.
 */
package app.topic.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;
import app.util2.IntHolder;

import com.heytap.ugcvideo.pb.discover.DiscoverFeedTopic;
import com.heytap.ugcvideo.topic.viewmodel.DiscoverViewModel;

public class DiscoverFeedObserver implements Observer<Resource<DiscoverFeedTopic>> {

    public final DiscoverViewModel viewModel;
    public final LiveData source;

    public DiscoverFeedObserver(DiscoverViewModel viewModel, LiveData source) {

        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Resource<DiscoverFeedTopic> discoverFeedTopicResource) {
        IntHolder result = new IntHolder();
        if (discoverFeedTopicResource.isComplete()) {
            DiscoverViewModel.getFeedTopicDataOf(viewModel).removeSource(source);
            if (discoverFeedTopicResource.isError()) {
                DiscoverViewModel.dispatchStatusCode(viewModel, discoverFeedTopicResource, result);
            }
            if (discoverFeedTopicResource.isSuccess()) {
                // 1 marks a non-empty feed, which is stored and counted as a refresh. 0 marks an
                // empty one, which leaves the stored feed unchanged.
                if (discoverFeedTopicResource.getData().getDiscoverTopicsCount() > 0) {
                    result.setValue(1);
                    DiscoverViewModel.getFeedTopicDataOf(viewModel).setValue(discoverFeedTopicResource.getData());
                    DiscoverViewModel.incrementRefreshTimes(viewModel);
                } else {
                    result.setValue(0);
                }
            }
            // This runs for every completed resource, success or not, so status observers hear
            // about each finished request.
            DiscoverViewModel.getStatusDataOf(viewModel).setValue(result);
        }
    }
}
