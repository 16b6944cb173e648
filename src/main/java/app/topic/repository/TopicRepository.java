/*
 * Eagerly created singleton that gives topic screens the suggested topics, a topic's paged video
 * feed and a topic's detail video. Each comes back as the API's LiveData of Resource, with no
 * caching.
 */
package app.topic.repository;

import androidx.lifecycle.LiveData;

import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;

import app.api.ApiUrls;
import app.common.api.resource.Resource;
import app.api2.VideoApi;

public class TopicRepository {

    public static final TopicRepository instance = new TopicRepository();

    public VideoApi remote;

    public TopicRepository() {
        // The API is looked up once, when the singleton is built.
        remote = ApiUrls.getApi();
    }

    public static TopicRepository getInstance() {
        return instance;
    }

    public LiveData<Resource<SuggestTopicResp>> getSuggestTopics() {
        return remote.getSuggestTopics();
    }

    public LiveData<Resource<FeedVideo>> getTopicFeed(int count, String topicId, String cursor) {
        // The arguments pass to getTopicVideos unchanged and in the same order.
        return remote.getTopicVideos(count, topicId, cursor);
    }

    public LiveData<Resource<FatVideo>> getTopicDetail(String topicId) {
        return remote.getDiscoverVideo(topicId);
    }
}
