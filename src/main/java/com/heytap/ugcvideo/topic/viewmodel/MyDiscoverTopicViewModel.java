/*
 * Topic view model for the discover-topic screen that also loads topic detail into topicInfoData
 * through a FatVideoObserver and keeps a FatVideo given by setVideo. loadFeed requests a page by
 * index, cursor and topicId and attaches it to bundleData through a MyDiscoverFeedObserver, and
 * submitFeed runs a MyDiscoverLoader on the io scheduler for a delivered feed.
 */
package com.heytap.ugcvideo.topic.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.common.api.resource.Resource;
import app.topic.observer.FatVideoObserver;
import app.topic.observer.MyDiscoverFeedObserver;
import app.topic.observer.MyDiscoverLoader;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;

public class MyDiscoverTopicViewModel extends BaseTopicViewModel {
    /**
     * Holds the Application given to the constructor, exposed through getContextOf.
     */
    public Context context;
    public FatVideo video;

    public MyDiscoverTopicViewModel(@NonNull Application application) {
        super(application);
        context = application;
    }

    public static void dispatchFeed(MyDiscoverTopicViewModel model, Resource data, String topicId, int index, String cursor) {
        model.submitFeed(data, topicId, index, cursor);
    }

    public static Context getContextOf(MyDiscoverTopicViewModel model) {
        return model.context;
    }

    public FatVideo getVideo() {
        return video;
    }

    public void loadVideo() {
        // Uses the topicId recorded by the last loadTopics call, which is null before any.
        LiveData data = getRepository().getTopicDetail(getTopicId());
        getTopicInfoData().addSource(
                data,
                new FatVideoObserver(this, data));
    }

    @Override
    public void loadFeed(String topicId, String cursor, int index, String loadType) {
        LiveData data = getRepository().getTopicFeed(index, cursor, topicId);
        getBundleData().addSource(data, new MyDiscoverFeedObserver(this, data, cursor, index, loadType));
    }

    public final void submitFeed(Resource<FeedVideo> data, String topicId, int index, String cursor) {
        // The loader runs on an io thread; nothing here observes its emissions.
        Observable.create(new MyDiscoverLoader(this, data, cursor, index, topicId))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    public void setVideo(FatVideo video) {
        this.video = video;
    }
}
