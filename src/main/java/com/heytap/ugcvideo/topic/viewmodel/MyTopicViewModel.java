/*
 * Topic view model whose feed pages reach bundleData through a MyTopicFeedObserver and whose
 * delivered feeds go to a MyTopicLoader on the io scheduler. For the "home" load type, isMuted
 * reports whether the stored topic data holds no videos.
 */
package com.heytap.ugcvideo.topic.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.ui.model.VideoFeed;
import app.common.api.resource.Resource;
import app.topic.observer.MyTopicFeedObserver;
import app.topic.observer.MyTopicLoader;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import com.heytap.ugcvideo.pb.commons.FeedVideo;

public class MyTopicViewModel extends BaseTopicViewModel {

    public MyTopicViewModel(@NonNull Application application) {
        super(application);
    }

    public static void dispatchFeed(MyTopicViewModel model, Resource data, String topicId, int index, String cursor) {
        model.submitFeed(data, topicId, index, cursor);
    }

    @Override
    public void loadFeed(String topicId, String cursor, int index, String loadType) {
        LiveData data = getRepository().getTopicFeed(index, cursor, topicId);
        getBundleData().addSource(data, new MyTopicFeedObserver(this, data, cursor, index, loadType));
    }

    public final void submitFeed(Resource<FeedVideo> data, String topicId, int index, String cursor) {
        // The loader runs on an io thread; nothing here observes its emissions.
        Observable.create(new MyTopicLoader(this, data, cursor, index, topicId))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }


    @Override
    public boolean isMuted() {
        // 判断是否有数据
        if (getLoadType().equals("home")) {
            // getLoadType stays null until a loadTopics call, and equals is called on it above.
            return isTopicDataEmpty();
        }
        return false;
    }

    /**
     * True when bundleData has no Bundle yet or the VideoFeed under key_topic_data has no videos;
     * a Bundle that is present must hold that key.
     */
    public final boolean isTopicDataEmpty() {
        return getBundleData().getValue() == null || ((VideoFeed) getBundleData()
                .getValue().getSerializable("key_topic_data"))
                .getVideos().size() <= 0;
    }
}
