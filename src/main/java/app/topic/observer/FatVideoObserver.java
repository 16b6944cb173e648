/*
 * One-shot observer for a topic detail request. When the resource completes, it detaches its
 * source from the topic info data and hands the resource to a FatVideoSubscriber. That subscriber
 * runs on the RxJava io scheduler and converts the response into a video info.
 */
package app.topic.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.topic.viewmodel.MyDiscoverTopicViewModel;

public class FatVideoObserver implements Observer<Resource<FatVideo>> {

    public final MyDiscoverTopicViewModel viewModel;
    public final LiveData source;

    public FatVideoObserver(MyDiscoverTopicViewModel viewModel, LiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Resource<com.heytap.ugcvideo.pb.commons.FatVideo> resource) {
        if (resource.isComplete()) {
            viewModel.getTopicInfoData().removeSource(source);
            // Subscribing with no consumer only starts the work; the result reaches the view model
            // through postValue inside the subscriber.
            io.reactivex.Observable.create(new FatVideoSubscriber(this, resource))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe();
        }
    }
}
