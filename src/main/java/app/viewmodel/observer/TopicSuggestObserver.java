/*
 * Handles suggested-topic resources for the topic model. A finished resource detaches its source
 * from the topics mediator, and a successful one with data is stored as the suggest result. Its
 * topics are published only when no search is running and the list is non-empty.
 */
package app.viewmodel.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libshot.viewmodel.TopicVideoModel;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;

import java.util.List;

/**
 * 获取相关的话题
 */
public class TopicSuggestObserver implements Observer<Resource<SuggestTopicResp>> {

    public final TopicVideoModel viewModel;
    public final LiveData sourceData;

    public TopicSuggestObserver(TopicVideoModel viewModel, LiveData sourceData) {
        this.viewModel = viewModel;
        this.sourceData = sourceData;
    }

    @Override
    public void onChanged(Resource<SuggestTopicResp> resp) {
        if (resp.isFinished()) {
            TopicVideoModel.getTopicsData(viewModel).removeSource(sourceData);
        }
        // A failed or data-less resource is neither stored nor shown; only the detachment above
        // may happen for it.
        if (resp.isSuccess() && resp.getData() != null) {
            TopicVideoModel.setSuggestResult(viewModel, resp);
            List<Topic> topics = resp.getData().getTopicsList();
            // An active search or an empty suggestion leaves the current topics in place, while
            // the result is still stored.
            if (!TopicVideoModel.isSearching(viewModel) && topics.size() > 0) {
                TopicVideoModel.getTopicsData(viewModel).setValue(topics);
            }
        }
    }
}
