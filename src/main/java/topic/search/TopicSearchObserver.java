/*
 * Receives the result of one topic search and posts a topic list into the view model's topics
 * LiveData. The list comes from the response when its code is 0 and it carries data; otherwise an
 * empty list is posted. On subscribe, the Disposable is stored in the view model so the next
 * search can cancel this one.
 */
package topic.search;

import app.client.video.common.api.result.ApiResponse;

import io.reactivex.Observer;

import com.heytap.ugcvideo.pb.topic.SearchTopicResp;

import java.util.ArrayList;

public class TopicSearchObserver implements Observer<ApiResponse<SearchTopicResp>> {

    public final TopicSearchViewModel viewModel;

    public TopicSearchObserver(TopicSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        TopicSearchViewModel.setDisposable(viewModel, d);
    }

    @Override
    public void onNext(ApiResponse<SearchTopicResp> response) {
        if (response.getCode() == 0 && response.getData() != null) {
            SearchTopicResp obj = response.getData();
            TopicSearchViewModel.topicsOf(viewModel).postValue(obj.getTopicsList());
        } else {
            TopicSearchViewModel.topicsOf(viewModel).postValue(new ArrayList<>());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors also post an empty list, so observers see the results cleared rather than keeping
        // the previous query's topics.
        TopicSearchViewModel.topicsOf(viewModel).postValue(new ArrayList<>());
    }

    @Override
    public void onComplete() {

    }
}
