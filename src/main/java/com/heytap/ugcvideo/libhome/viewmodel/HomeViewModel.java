/*
 * Drives the home video feed. A refresh or a new load passes a tick listener to
 * BuuidManager.loadBuuid. fetchPage takes an int buuid and adds AvatarRepository's feed LiveData
 * to the feedPages mediator through a FeedLoadObserver. loadFeedPage runs a FeedPageCallback on
 * the RxJava io scheduler, and updateFeed merges new items into feedItems. The player-facing
 * overrides inherited from UgcPlayViewModel are answered from this feed state: the item list, the
 * page counter and the latest feed page resource.
 */
package com.heytap.ugcvideo.libhome.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.api.resource.Resource;
import app.ui.model.VideoFeed.VideoInfo;
import app.stats2.BuuidManager;
import app.avatar.AvatarRepository;
import home.viewmodel.observers.AutoRefreshTickListener;
import home.viewmodel.observers.FeedLoadObserver;
import home.viewmodel.observers.FeedPageCallback;
import home.viewmodel.observers.ManualRefreshTickListener;

import com.heytap.ugcvideo.libplaypage.UgcPlayViewModel;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.pb.commons.FeedVideo;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends UgcPlayViewModel {

    public AvatarRepository repository;
    /**
     * The list the UI shows. It is always replaced with a new list, never changed in place, so
     * observers are notified.
     */
    public MutableLiveData<List<VideoInfo>> feedItems;
    public MutableLiveData<Integer> currentPage;
    public MutableLiveData<Boolean> refreshing;
    public MediatorLiveData<Resource<FeedVideo>> feedPages;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        repository = new AvatarRepository();
        feedItems = new MutableLiveData<>();
        // Starts at 0 so getVideoId has a value before any load.
        currentPage = new MutableLiveData<>(0);
        refreshing = new MutableLiveData<>();
        feedPages = new MediatorLiveData<>();
    }

    public static MutableLiveData<Integer> getCurrentPage(HomeViewModel viewModel) {
        return viewModel.currentPage;
    }

    public void requestRefresh() {
        // Skipped while the latest feed page is still loading or when there is no network
        // connection. In either case nothing is requested.
        if (isLooping()) {
            return;
        }
        if (!NetworkStatusManager.isNetworkConnected(getApplication())) {
            return;
        }
        BuuidManager.loadBuuid(getApplication(), new ManualRefreshTickListener(this));
    }

    @Override
    public boolean isMuted() {
        // True while the list is unset or empty.
        return feedItems.getValue() == null || feedItems.getValue().isEmpty();
    }

    @Override
    public String getVideoId() {
        // Returns the current page number as text, for example "0" after loadNextPage.
        return currentPage.getValue().toString();
    }

    @Override
    public String getCurrentPageName() {
        return "homelist";
    }

    @Override
    public boolean isLooping() {
        // The answer comes from whether the latest feed page resource is in the loading state. It
        // is false when no page has arrived yet, which lets requestRefresh go ahead.
        if (feedPages != null && feedPages.getValue() != null) {
            return feedPages.getValue().isLoading();
        }
        return false;
    }

    @Override
    public int getPosition() {
        if (feedPages != null && feedPages.getValue() != null) {
            return feedPages.getValue().getCode();
        }
        return 0;
    }

    @Override
    public boolean isBuffering() {
        // True only when the latest feed page resource is an error.
        if (feedPages != null && feedPages.getValue() != null) {
            return feedPages.getValue().isError();
        }
        return false;
    }

    public void loadNextPage() {
        // This load replaces the list (first load, pull-down, account change), so it starts again
        // from the first page, as DiscoverViewModel.resetAndLoad does.
        currentPage.setValue(0);
        BuuidManager.loadBuuid(getApplication(), new AutoRefreshTickListener(this));
    }

    public void loadFeedPage(Resource<FeedVideo> value, boolean isRefresh) {
        // subscribeOn moves FeedPageCallback's work onto the io scheduler. subscribe() takes no
        // observer, so nothing emitted is handled here.
        io.reactivex.Observable.create(new FeedPageCallback(this, value, isRefresh)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    public MediatorLiveData<Resource<FeedVideo>> observeFeedPages() {
        return feedPages;
    }

    public MutableLiveData<Boolean> observeRefreshing() {
        return refreshing;
    }

    public final void updateFeed(List<VideoInfo> videoInfoList, boolean isRefresh) {
        // Null or empty results leave the current list untouched, even on a refresh.
        if (videoInfoList == null || videoInfoList.isEmpty()) {
            return;
        }
        List<VideoInfo> items = mergeItems(videoInfoList, isRefresh);
        // postValue can be called from a background thread, unlike the setValue used in removeItem
        // and reset.
        feedItems.postValue(items);
    }

    public final void fetchPage(int buuid, boolean isRefresh) {
        LiveData<Resource<FeedVideo>> pageLiveData = repository.observeFeedVideos(buuid);
        // Each call adds a further source to feedPages. isRefresh travels with the observer and
        // decides whether the results replace or extend the list.
        feedPages.addSource(pageLiveData, new FeedLoadObserver(this, pageLiveData, isRefresh));
    }

    public LiveData<List<VideoInfo>> observeFeedItems() {
        return feedItems;
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored. A copy of the list is changed and then set so
        // observers are notified.
        if (feedItems == null || feedItems.getValue() == null || position >= feedItems.getValue().size() || position < 0) {
            return;
        }
        List<VideoInfo> items = new ArrayList<>(feedItems.getValue());
        items.remove(position);
        feedItems.setValue(items);
    }

    public final List<VideoInfo> mergeItems(List<VideoInfo> videoInfoList, boolean isRefresh) {
        List<VideoInfo> items = feedItems.getValue();
        // A refresh starts a new list. Otherwise items are appended to a copy of the current list,
        // so 10 existing plus 5 new gives 15.
        if (items == null || isRefresh) {
            items = new ArrayList<>();
        } else {
            items = new ArrayList<>(items);
        }
        items.addAll(videoInfoList);
        return items;
    }

    public void reset() {
        // Empties the list and sets the player position and duration to -1 through the parent's
        // setters.
        feedItems.setValue(new ArrayList<>());
        setPosition(-1);
        setDuration(-1);
    }

}
