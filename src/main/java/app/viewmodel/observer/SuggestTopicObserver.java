/*
 * Relays every suggested-topic resource to the post view model's suggested-topics mediator, and
 * detaches the source data once a finished resource arrives.
 */
package app.viewmodel.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libshot.viewmodel.PostViewModel;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;

/**
 * 获取相关的话题
 */
public class SuggestTopicObserver implements Observer<Resource<SuggestTopicResp>> {

    public final PostViewModel viewModel;
    public final LiveData sourceData;

    public SuggestTopicObserver(PostViewModel viewModel, LiveData sourceData) {
        this.viewModel = viewModel;
        this.sourceData = sourceData;
    }

    @Override
    public void onChanged(Resource<SuggestTopicResp> resp) {
        // The source is removed before setValue, yet this finished value is still published.
        // Earlier, unfinished resources are passed on as well.
        if (resp.isFinished()) {
            PostViewModel.getSuggestTopics(viewModel).removeSource(sourceData);
        }
        PostViewModel.getSuggestTopics(viewModel).setValue(resp);
    }
}
