/*
 * Shared state for topic screens: LiveData holders for suggested topics, feed bundles, the feed
 * resource and topic info, plus paging state (topicId, cursor, pageIndex, loadType). loadMore and
 * refresh both go through loadTopics, which records topicId and loadType and hands a
 * TopicLoadRunnable to BuuidManager.loadBuuid, while subclasses supply loadFeed. Several
 * PlayerStateQuery answers are read from the current feedVideoData resource, and a 10-second
 * interval timer feeds a RefreshTriggerConsumer until the model is cleared.
 */
package com.heytap.ugcvideo.topic.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.model.VideoFeed;
import app.common.api.resource.Resource;
import app.stats2.BuuidManager;
import app.playpage.listener.PlayerStateQuery;
import app.topic.observer.RefreshTriggerConsumer;
import app.topic.observer.SuggestTopicObserver;
import app.topic.observer.TopicLoadRunnable;
import app.topic.repository.TopicRepository;

import io.reactivex.Observable;

import com.heytap.ugcvideo.libplaypage.UgcPlayViewModel;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.pb.commons.Topic;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseTopicViewModel extends UgcPlayViewModel implements PlayerStateQuery {
    /**
     * Subscription made by startTimer, disposed in onCleared.
     */
    public io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Only setCursor changes it; loadMore and refresh both send the current value.
     */
    public String cursor = "0"; // 默认0
    public int pageIndex = 0;// 默认0
    public String topicId;
    public String loadType;
    public TopicRepository repository;
    /**
     * Exposed through getRefreshSignalOf and returned by startTimer; no method here posts a value
     * to it.
     */
    public MutableLiveData<Object> refreshSignal;
    public MediatorLiveData<List<Topic>> topics;
    public MediatorLiveData<Bundle> bundleData;
    public MediatorLiveData<Resource<FeedVideo>> feedVideoData;
    public MediatorLiveData<VideoFeed.VideoInfo> topicInfoData;

    public BaseTopicViewModel(@NonNull Application application) {
        super(application);
        repository = TopicRepository.getInstance();
        refreshSignal = new MutableLiveData<>();
        topics = new MediatorLiveData<>();
        bundleData = new MediatorLiveData<>();
        feedVideoData = new MediatorLiveData<>();
        topicInfoData = new MediatorLiveData<>();
    }

    public static MediatorLiveData getTopicsOf(BaseTopicViewModel model) {
        return model.topics;
    }

    public static MutableLiveData getRefreshSignalOf(BaseTopicViewModel model) {
        return model.refreshSignal;
    }

    public MediatorLiveData<List<Topic>> getTopics() {
        return topics;
    }

    public TopicRepository getRepository() {
        return repository;
    }

    public MediatorLiveData<Bundle> getBundleData() {
        return bundleData;
    }

    @Override
    public boolean isLooping() {
        // Reports the isLoading flag of the current feed resource, or false when none is set.
        if (feedVideoData != null && feedVideoData.getValue() != null) {
            return feedVideoData.getValue().isLoading();
        }
        return false;
    }

    public MediatorLiveData<Resource<FeedVideo>> getFeedVideoData() {
        return feedVideoData;
    }

    @Override
    public int getPosition() {
        // The position given to the player is the feed resource's code, or 0 with no resource.
        if (feedVideoData != null && feedVideoData.getValue() != null) {
            return feedVideoData.getValue().getCode();
        }
        return 0;
    }

    public MediatorLiveData<VideoFeed.VideoInfo> getTopicInfoData() {
        return topicInfoData;
    }

    @Override
    public String getCurrentPageName() {
        return "topiclist";
    }

    @Override
    public String getVideoId() {
        // The video id is the page index as text, e.g. "0" before any paging.
        return String.valueOf(getPageIndex());
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isBuffering() {
        // Buffering is reported as the feed resource's error flag, or false with no resource.
        if (feedVideoData != null && feedVideoData.getValue() != null) {
            return feedVideoData.getValue().isError();
        }
        return false;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Stops the refresh timer so it cannot emit into a cleared model.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * loadMore and refresh send the same cursor and page index; only the loadType string differs.
     */
    public void loadMore() {
        loadTopics(topicId, cursor, getPageIndex(), "loadMore");
    }

    public void refresh() {
        loadTopics(topicId, cursor, getPageIndex(), "refresh");
    }

    public LiveData startTimer() {
        // The first tick comes after 10 s, then one every 10 s; the interval runs on the io
        // scheduler and each tick is delivered on the main thread.
        timerDisposable = Observable.interval(10000L, 10000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RefreshTriggerConsumer(this));
        return refreshSignal;
    }

    public void observeRepository(String loadType) {
        LiveData data = repository.getSuggestTopics();
        // The repository LiveData becomes a source of topics, watched by a SuggestTopicObserver
        // holding this model, the source and loadType.
        topics.addSource(
                data,
                new SuggestTopicObserver(this, data, loadType));
    }

    public void loadTopics(String topicId, String cursor, int index, String loadType) {
        this.loadType = loadType;
        this.topicId = topicId;
        // Loading waits on BuuidManager.loadBuuid, which gets a runnable carrying the request
        // arguments.
        BuuidManager.loadBuuid(getApplication(), new TopicLoadRunnable(this, topicId, cursor, index, loadType));
    }

    /**
     * Subclasses fetch a feed page from the repository and attach it to bundleData.
     */
    public abstract void loadFeed(String topicId, String cursor, int index, String loadType);

    public String getLoadType() {
        return loadType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
