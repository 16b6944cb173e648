/*
 * One-shot observer for a suggested topics request. On completion it detaches its source from the
 * view model's topics data and runs a TopicSuggestSubscriber on the RxJava io scheduler. That
 * subscriber filters out the topic given by topicId before posting the list.
 */
package app.topic.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;
import com.heytap.ugcvideo.topic.viewmodel.BaseTopicViewModel;

public class SuggestTopicObserver implements Observer<Resource<SuggestTopicResp>> {

    public final BaseTopicViewModel viewModel;
    public final LiveData source;
    public final String topicId;

    public SuggestTopicObserver(BaseTopicViewModel viewModel, LiveData source, String topicId) {
        this.viewModel = viewModel;
        this.source = source;
        this.topicId = topicId;
    }

    @Override
    public void onChanged(Resource<SuggestTopicResp> resource) {
        if (resource.isComplete()) {
            BaseTopicViewModel.getTopicsOf(viewModel).removeSource(source);
            // Subscribing without a consumer is enough to run the work.
            io.reactivex.Observable.create(new TopicSuggestSubscriber(this, resource))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe();
        }
    }
}
