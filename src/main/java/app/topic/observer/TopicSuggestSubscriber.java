/*
 * Background step that copies the suggested topics from a successful response, removes the topic
 * whose id matches the observer's topicId, and posts the result to the view model's topics data.
 */
package app.topic.observer;

import java.util.ArrayList;
import java.util.List;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;
import com.heytap.ugcvideo.topic.viewmodel.BaseTopicViewModel;

public class TopicSuggestSubscriber implements io.reactivex.ObservableOnSubscribe<Object> {

    public final SuggestTopicObserver observer;
    public final Resource resource;

    public TopicSuggestSubscriber(SuggestTopicObserver suggestTopicObserver, Resource resource) {
        this.observer = suggestTopicObserver;
        this.resource = resource;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        if (resource.isSuccess() && resource.getData() != null) {
            List<Topic> listData = ((SuggestTopicResp) resource.getData()).getTopicsList();
            // Working on a copy leaves the response's own list untouched.
            List<Topic> temp = new ArrayList<>();
            // An empty or failed response posts nothing, so the previously posted list stays.
            if (listData.size() > 0) {
                temp.addAll(listData);
                for (int i = 0; i < temp.size(); i++) {
                    // equals is called on topicId, so topicId must not be null.
                    if (observer.topicId.equals(temp.get(i).getTopicId())) {
                        temp.remove(i);
                    }
                }
                BaseTopicViewModel.getTopicsOf(observer.viewModel).postValue(temp);
            }
        }

    }
}
