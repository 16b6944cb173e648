/*
 * Supplies the topic list shown while picking a topic. Search results and suggested topics both
 * flow into the single topics LiveData through observers added as its sources. Those observers
 * write back searching and suggestResult through the static setters. searchTopics then uses the
 * cached suggestResult to show the suggestions again, without a new load, when the query is
 * cleared.
 */
package com.heytap.ugcvideo.libshot.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.common.api.resource.Resource;
import app.viewmodel.observer.TopicListObserver;
import app.viewmodel.observer.TopicSuggestObserver;
import topic.search.TopicSearchViewModel;

import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;

import java.util.List;

public class TopicVideoModel extends ViewModel {

    /**
     * Set to true here when a query is sent; it is cleared only from outside, through
     * setSearching.
     */
    public boolean searching;

    public TopicSearchViewModel repository = new TopicSearchViewModel();

    public MediatorLiveData<List<Topic>> topics = new MediatorLiveData<>();
    public Resource<SuggestTopicResp> suggestResult;

    public TopicVideoModel() {
        // Search results are fed into topics from construction on, before any suggestions are
        // loaded.
        topics.addSource(repository.getTopics(), new TopicListObserver(this));
    }


    public void loadTopics() {
        LiveData<Resource<SuggestTopicResp>> suggestStatus = repository.getSuggestStatus();
        // Suggestions load only on demand, and searchTopics asks for them only while no suggestion
        // data is cached.
        topics.addSource(suggestStatus, new TopicSuggestObserver(this, suggestStatus));
    }

    public LiveData<List<Topic>> getTopics() {
        return topics;
    }

    /**
     * 搜索话题， 当传入字符串为空，更新为推荐话题列表
     */
    public void searchTopics(String value) {
        if (TextUtils.isEmpty(value)) {
            // Cases for an empty query: with nothing cached, suggestions are loaded. With three
            // cached topics, those three are shown again. With a cached empty list, topics keeps
            // whatever it showed before, such as earlier search results.
            if (suggestResult == null || suggestResult.getData() == null) {
                loadTopics();
            } else if (suggestResult.getData().getTopicsList().size() > 0) {
                topics.setValue(suggestResult.getData().getTopicsList());
            }
        } else {
            searching = true;
            repository.search(value);
        }
    }

    public static boolean setSearching(TopicVideoModel viewModel, boolean searching) {
        viewModel.searching = searching;
        return searching;
    }

    public static Resource setSuggestResult(TopicVideoModel viewModel, Resource suggestResult) {
        viewModel.suggestResult = suggestResult;
        return suggestResult;
    }

    public static MediatorLiveData getTopicsData(TopicVideoModel viewModel) {
        return viewModel.topics;
    }

    public static boolean isSearching(TopicVideoModel viewModel) {
        return viewModel.searching;
    }
}
