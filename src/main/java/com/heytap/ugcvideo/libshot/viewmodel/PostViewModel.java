/*
 * Holds the state of the post screen: the chosen video, the chosen topic and the suggested topics
 * that come from a topic search model. Choosing a video sets selectedVideo, asks the shared
 * VideoPostManager for a new post client and clears the topic. selectVideo therefore has to run
 * before submit or publish, because both pass postRequest back to the manager. bindRepository is
 * what connects the repository's suggestions to suggestTopics.
 */
package com.heytap.ugcvideo.libshot.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.common.api.resource.Resource;
import video.picker.model.VideoItem;
import app.viewmodel.observer.SuggestTopicObserver;
import app.upload.post.PostClient;
import app.upload.post.VideoPostManager;
import topic.search.TopicSearchViewModel;

import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;

public class PostViewModel extends AndroidViewModel {

    /**
     * Stays null until selectVideo runs, and is replaced each time a new video is chosen.
     */
    public PostClient postRequest;

    public TopicSearchViewModel repository = new TopicSearchViewModel();

    public MediatorLiveData<VideoItem> selectedVideo = new MediatorLiveData<>();
    public MediatorLiveData<Topic> selectedTopic = new MediatorLiveData<>();
    public MediatorLiveData<Resource<SuggestTopicResp>> suggestTopics = new MediatorLiveData<>();

    public PostViewModel(Application application) {
        super(application);
    }

    /**
     * 清除已经选择的话题
     */
    public void clearTopic() {
        // Setting null empties selectedTopic, so a later submit sends a null topic.
        selectTopic(null);
    }

    public LiveData<VideoItem> getSelectedVideo() {
        return selectedVideo;
    }

    public LiveData<Resource<SuggestTopicResp>> getSuggestTopicResult() {
        return suggestTopics;
    }

    public LiveData<Topic> getSelectedTopic() {
        return selectedTopic;
    }

    /**
     * 设置Topic的监听回调
     */
    public void bindRepository() {
        LiveData<Resource<SuggestTopicResp>> repositorySuggestTopics = repository.getSuggestTopics();
        // MediatorLiveData rejects adding a source it already holds under a different observer, so
        // this is meant to be called once per view model.
        suggestTopics.addSource(repositorySuggestTopics,
            new SuggestTopicObserver(this, repositorySuggestTopics));
    }

    public void selectVideo(VideoItem videoItem) {
        selectedVideo.setValue(videoItem);
        //选择视频的时候，初始化上传视频请求
        postRequest = VideoPostManager.getInstance().createPostClient(videoItem);
        // Runs after the new client is created, so a topic picked for the previous video is not
        // carried over to this one.
        clearTopic();
    }

    public void selectTopic(Topic topic) {
        selectedTopic.setValue(topic);
    }

    /**
     * 取消正在上传的视频
     */
    public void publish() {
        VideoPostManager.getInstance().cancelVideoWhenPost(postRequest);
    }

    public void submit(String description) {
        // The topic is read when submit is called, so it is null if none was chosen or it was
        // cleared by a later selectVideo.
        VideoPostManager.getInstance().confirmPostVideo(postRequest, description, selectedTopic.getValue());
    }

    public static MediatorLiveData getSuggestTopics(PostViewModel viewModel) {
        return viewModel.suggestTopics;
    }
}
