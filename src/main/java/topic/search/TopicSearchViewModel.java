/*
 * Holds the topic search state: a LiveData list of topics, the API used to fetch it, and the
 * Disposable of the running search. search() cancels any earlier request and then subscribes a
 * TopicSearchObserver, which writes results back through the static accessors. This means only the
 * latest query's result lands in topics. Suggested topics are passed straight through from the
 * API.
 */
package topic.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.api.ApiUrls;
import app.api2.VideoApi;
import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.topic.SearchQuery;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;

import java.util.List;

public class TopicSearchViewModel {
    public MediatorLiveData<List<Topic>> topics;
    public VideoApi repository;
    public io.reactivex.disposables.Disposable disposable;

    public TopicSearchViewModel() {
        repository = ApiUrls.getApi();
        topics = new MediatorLiveData();
    }

    public MediatorLiveData<List<Topic>> getTopics() {
        return topics;
    }

    public LiveData<Resource<SuggestTopicResp>> getSuggestTopics() {
        return repository.getSuggestTopicList();
    }

    public static MediatorLiveData topicsOf(TopicSearchViewModel viewModel) {
        return viewModel.topics;
    }

    public static io.reactivex.disposables.Disposable setDisposable(TopicSearchViewModel viewModel, io.reactivex.disposables.Disposable d) {
        viewModel.disposable = d;
        return d;
    }

    public LiveData<Resource<SuggestTopicResp>> getSuggestStatus() {
        return repository.getSuggestTopics();
    }

    public void search(String query) {
        // Disposing the previous subscription keeps an older, slower response from overwriting the
        // newer query's results.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Only page 1 with a page size of 100 is requested, and nothing here asks for further
        // pages.
        SearchQuery searchQuery = SearchQuery.newBuilder().setPageNo(1).setPageSize(100).setQuery(query).build();
        // The request runs on the io scheduler and the observer is called on the main thread.
        repository.searchTopics(searchQuery).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new TopicSearchObserver(this));
    }
}
