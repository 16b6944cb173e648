/*
 * Shows the user's published videos, with uploads still held in a CacheStore listed on top as
 * drafts. The store is found through ServiceLoader in onCreate and reports upload start, progress,
 * completion, failure and removal through the CacheListener callbacks, which update the drafts map
 * (keyed by entry name) and the matching adapter rows. Once an upload finishes, a main-thread
 * handler fetches the server list every 2 s, and checkUpdateVideos swaps each draft for its server
 * copy as soon as that copy has cover images. A hidden flag read from the global view model pauses
 * polling and makes setItems drop first pages, and onDestroy clears the handler so no poll
 * outlives the fragment.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.store.CacheEntry;
import app.cache.store.CacheListener;
import app.cache.store.CacheStore;
import app.events.EventDispatcher;
import app.events.MessageListener;
import app.log.FileLogger;
import app.profile.callback.MyPublishedResultCallback;
import app.profile.request.VideoApi;
import app.request.RequestFactory;
import app.ui.model.VideoFeed;
import app.util2.DialogHelper;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.libpublic.view.snackbar.HeytapSnackBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public class MyPublishedFeedFragment extends PublishedPageFragment
        implements CacheListener, MessageListener {

    /**
     * Main-looper handler for the delayed empty-state task and the 2 s polls. It is set to null in
     * onDestroy, and every place that posts to it checks for null first, so nothing is queued
     * after that.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Drafts keyed by cache entry name. loadDraftVideos rebuilds the map, onEntryAdded adds to it,
     * and checkUpdateVideos and onEntryRemoved take entries out. While it is non-empty, its values
     * are shown ahead of the server list.
     */
    public HashMap<String, VideoFeed.VideoInfo> drafts = new HashMap<>();

    /**
     * Name of a draft whose stored size was exactly 100 when loaded. A non-empty value makes
     * setItems start polling, and checkUpdateVideos resets it to empty when it equals the matched
     * draft's item id.
     */
    public String postingId = "";

    /**
     * Last value from the global shouldRefresh LiveData. True stops new polls from being posted
     * and makes setItems drop incoming pages.
     */
    public boolean pageHidden;

    /**
     * Wall-clock time of the last reload started by the visibility observer, used for its 10 s
     * throttle. It starts at 0, so the first reload always runs.
     */
    public long lastRefreshTime;
    /**
     * First CacheStore provider found by ServiceLoader, or null when there is none; each use is
     * null-checked.
     */
    public CacheStore publishService;

    // Static bridge to checkUpdateVideos.
    public static void onUpdateVideosLoaded(MyPublishedFeedFragment fragment, List list) {
        fragment.checkUpdateVideos(list);
    }

    @Override
    public void showEmptyState() {
        // With drafts present the empty state is never shown and the drafts alone become the list;
        // for example, one pending upload with an empty server list shows one row.
        if (!drafts.isEmpty()) {
            super.setItems(new ArrayList<>(drafts.values()));
        } else {
            super.showEmptyState();
            if (handler == null) {
                return;
            }
            // The delayed task re-checks isResumed because the user may have left within the 5 s.
            // onDestroy also drops the task together with the handler.
            handler.postDelayed(() -> {
                if (!isResumed()) {
                    return;
                }
                GlobalViewModel globalViewModel = GlobalViewModel.getGlobalViewModel(getActivity());
                globalViewModel.getNightMode().setValue(true);
            }, 5000L);
        }
    }

    public final void fetchUpdateVideos() {
        FileLogger.logLocalInfo("publish", "fetchUpdateVideos");
        // One poll step. A further poll is posted only by checkUpdateVideos or onEntryLoaded.
        VideoApi.fetchPublishList(getUserId(), 0, new MyPublishedResultCallback(this));
    }

    public final void loadDraftVideos() {
        // Starts from empty so that entries gone from the store do not linger.
        drafts.clear();
        if (publishService != null) {
            List<CacheEntry> entries = publishService.getEntries();
            if (entries != null && !entries.isEmpty()) {
                for (CacheEntry cacheEntry : entries) {
                    // A draft row is built from the entry's name and file path. Its title is the
                    // entry tag, which checkUpdateVideos later compares with server video ids.
                    VideoFeed.VideoInfo videoInfo = RequestFactory.createRefreshRequest(
                            cacheEntry.getName(), cacheEntry.getFilePath());
                    videoInfo.getItem().setTitle(cacheEntry.getTag());
                    // The entry size is read as an upload percent and scaled to the 0..80 range
                    // the rows use; for example, 50 gives 40 and 100 gives 80. A negative size
                    // leaves progress and type untouched.
                    int progress = cacheEntry.getSize();
                    if (progress >= 0) {
                        videoInfo.getItem().setProgress((int) (progress * 0.8));
                        videoInfo.getItem().setType(1);
                        // An entry at 100 has finished uploading, so its name is kept in postingId
                        // and setItems will start polling for its server copy.
                        if (progress == 100) {
                            postingId = cacheEntry.getName();
                        }
                    }
                    drafts.put(cacheEntry.getName(), videoInfo);
                }
            }
        }
        FileLogger.logLocalInfo("publish", "getDraftVideoList:" + drafts.size());
    }

    public final void showPostSucceeded() {
        View rootView = getView();
        // Returns quietly when the view is gone, for example when a poll result arrives after
        // onDestroyView but before onDestroy.
        if (rootView == null) {
            return;
        }
        int offset = getResources().getDimensionPixelSize(R.dimen.dp24);
        HeytapSnackBar snackbar = HeytapSnackBar.make(rootView, R.string.me_post_succeeded, 0);
        snackbar.setMarginBottom(offset);
        snackbar.show();
    }

    @Override
    public void appendItems(List<VideoFeed.VideoInfo> items) {
        // Adds the page first, then only logs each item; items without a VideoItem are left out of
        // the log.
        super.appendItems(items);
        for (VideoFeed.VideoInfo videoInfo : items) {
            VideoFeed.VideoInfo.VideoItem videoItem = videoInfo.getItem();
            if (videoItem != null) {
                FileLogger.logLocalInfo("publish", "showMorePage:" + videoItem.toString());
            }
        }
    }

    public final void checkUpdateVideos(List<VideoFeed.VideoInfo> items) {
        FileLogger.logLocalInfo("publish", "checkUpdateVideos");
        // Keys are collected here and removed after the loop, because removing from drafts while
        // iterating its entrySet would throw ConcurrentModificationException.
        List<String> keyToBeRemoved = new ArrayList<>();
        for (Map.Entry<String, VideoFeed.VideoInfo> entry : drafts.entrySet()) {
            String key = entry.getKey();
            VideoFeed.VideoInfo.VideoItem video1 = entry.getValue().getItem();
            for (VideoFeed.VideoInfo videoInfo : items) {
                VideoFeed.VideoInfo.VideoItem video2 = videoInfo.getItem();
                if (video1 != null && video2 != null
                        && video1.getTitle().equals(video2.getId())) {
                    // A match without cover urls is not ready yet: it stays in drafts, and the
                    // next poll checks it again.
                    if (video2.getCoverUrls() == null || video2.getCoverUrls().isEmpty()) {
                        continue;
                    }

                    if (getAdapter() != null) {
                        int index = getAdapter().indexOfVideo(key);
                        if (index >= 0) {
                            // The server copy replaces the draft row in place, keeping its
                            // position in the list.
                            getAdapter().getCurrentList().set(index, videoInfo);
                            getAdapter().notifyItemChanged(index);
                        }
                    }
                    // Each match shows its own snackbar and sends its own refresh, so two drafts
                    // finishing together give two snackbars.
                    showPostSucceeded();
                    EventDispatcher.getInstance().notifyRefresh();
                    keyToBeRemoved.add(key);
                    // postingId holds an entry name and is compared here with the draft's item id.
                    if (postingId.equals(video1.getId())) {
                        postingId = "";
                    }
                }
            }
        }

        if (!keyToBeRemoved.isEmpty()) {
            for (String s : keyToBeRemoved) {
                drafts.remove(s);
            }
        }

        // Polls every 2 s until no drafts are left. Polling stops while the page is hidden, and
        // showing the page, setItems or onEntryLoaded starts it again.
        if (!drafts.isEmpty() && handler != null && !pageHidden) {
            handler.postDelayed(this::fetchUpdateVideos, 2000);
        }
    }

    @Override
    public void onEntryAccessed(CacheEntry cacheEntry) {
        // Handles the store's failure report. The row gets type -1, which the retry in
        // onItemLongClick sets back to 1, and the list scrolls to the top, where drafts are
        // placed.
        String key = cacheEntry.getName();
        FileLogger.logLocalInfo("publish", "postFailed:" + key);
        int index = getAdapter().indexOfVideo(key);
        if (index >= 0) {
            VideoFeed.VideoInfo videoInfo = getAdapter().getItem(index);
            if (videoInfo != null) {
                videoInfo.getItem().setType(-1);
            }
            getAdapter().notifyItemChanged(index);
            getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void onMessage(String message) {
        // The message is used as a video id, and the matching row is removed from the adapter;
        // drafts are left unchanged.
        FileLogger.logLocalInfo("publish", "onVideoDelete:" + message);
        if (getAdapter() != null) {
            int index = getAdapter().indexOfVideo(message);
            if (index >= 0) {
                getAdapter().removeItem(index);
            }
        }
    }

    public final void removeItem(int index) {
        getAdapter().removeItem(index);
        if (getAdapter().getCurrentList().isEmpty()) {
            // Calls the parent's empty state directly, because this class's override would put
            // remaining drafts back or queue its delayed task.
            super.showEmptyState();
        }
    }

    public final void showDeleteDialog(final String videoId) {
        FileLogger.logLocalInfo("publish", "showDeleteDialog:" + videoId);
        // Only confirming removes the store entry. The row itself is taken out in onEntryRemoved,
        // not here.
        DialogHelper.showExitConfirm(getContext(), (dialog, which) -> {
            if (publishService != null) {
                publishService.removeEntry(videoId);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GlobalViewModel globalViewModel =
                GlobalViewModel.getGlobalViewModel(getActivity());
        // The value is the hidden flag that ProfileFragment.onHiddenChanged publishes, so true
        // means the page is hidden.
        globalViewModel.getShouldRefresh().observe(getViewLifecycleOwner(), hidden -> {
            this.pageHidden = hidden;
            // With drafts pending, the 2 s poll that stopped while the page was hidden runs again.
            if (!pageHidden && !drafts.isEmpty()) {
                fetchUpdateVideos();
            }
            if (!pageHidden && drafts.isEmpty()) {
                long currentTime = System.currentTimeMillis();
                // Reloads at most once per 10 s: shown at t=0 it loads, at t=8 s it skips, and at
                // t=12 s it loads again. While drafts are pending, the poll above is used instead
                // of a reload.
                if (currentTime - lastRefreshTime < 10000L) {
                    return;
                }
                lastRefreshTime = currentTime;
                loadData();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that it replaces the "likelist" type that
        // PublishedPageFragment sets.
        getAdapter().setListType("publishlist");
        // Only the first provider is used. The listener added here is removed in onDestroy.
        ServiceLoader<CacheStore> publishLoader = ServiceLoader.load(CacheStore.class);
        if (publishLoader.iterator().hasNext()) {
            publishService = publishLoader.iterator().next();
            if (publishService != null) {
                publishService.addListener(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping all callbacks and nulling the handler cancels pending polls and the delayed
            // empty-state task. The null checks elsewhere then keep new ones from being posted.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (publishService != null) {
            publishService.removeListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.getInstance().removeMessageListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This message listener is removed again in onDestroyView.
        EventDispatcher.getInstance().addMessageListener(this);
        // Drafts are loaded together with the view so that a later setItems can put them on top.
        loadDraftVideos();
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.me_null_works);
    }

    @Override
    public void loadData() {
        FileLogger.logLocalInfo("publish", "onRefresh");
        super.loadData();
    }

    @Override
    public void onEntryRemoved(CacheEntry cacheEntry) {
        String key = cacheEntry.getName();
        drafts.remove(key);
        FileLogger.logLocalInfo("publish", "cancelPost:" + key);
        int index = getAdapter().indexOfVideo(key);
        if (index >= 0) {
            removeItem(index);
        }
    }

    @Override
    public void setItems(List<VideoFeed.VideoInfo> items) {
        FileLogger.logLocalInfo("publish", "showFirstPage:" + items.size());

        // While hidden, a first page is dropped entirely rather than deferred; the visibility
        // observer may reload it once the page is shown.
        if (pageHidden) {
            return;
        }
        if (!drafts.isEmpty()) {
            // Drafts go in front of the server items, in HashMap iteration order, and the caller's
            // list is changed in place.
            items.addAll(0, drafts.values());
        }
        super.setItems(items);
        // A draft already at 100 starts the poll for its server copy.
        if (!TextUtils.isEmpty(postingId)) {
            fetchUpdateVideos();
        }
    }

    @Override
    public void onItemLongClick(@NonNull View view, int position) {
        VideoFeed.VideoInfo videoInfo = getAdapter().getItem(position);
        if (videoInfo == null) {
            return;
        }
        // The clicked child view decides the action: the delete icon asks to cancel through the
        // store, and the error area retries the upload.
        if (view.getId() == R.id.iv_feed_delete) {
            showDeleteDialog(videoInfo.getItem().getId());
        } else if (view.getId() == R.id.ll_error) {
            if (publishService != null) {
                // The row is set back to uploading at 0 before the retry, so later progress
                // callbacks start from there.
                videoInfo.getItem().setProgress(0);
                videoInfo.getItem().setType(1);
                getAdapter().notifyItemChanged(position);

                publishService.retryEntry(videoInfo.getItem().getId());
            }
        }
    }

    @Override
    public void onEntryAdded(CacheEntry cacheEntry) {
        FileLogger.logLocalInfo("publish", "startPost:" + cacheEntry.getName());
        int index = getAdapter().indexOfVideo(cacheEntry.getName());
        VideoFeed.VideoInfo videoInfo;
        // A new upload gets a row built from the entry, which is passed to the onEntryLoaded
        // overload that takes a VideoInfo. An entry already in the list is reset to 0 and to the
        // uploading type.
        if (index < 0) {
            videoInfo = RequestFactory.createLoadMoreRequest(
                    cacheEntry.getName(), cacheEntry.getFilePath());
            videoInfo.getItem().setTitle(cacheEntry.getTag());
            onEntryLoaded(videoInfo);
        } else {
            videoInfo = getAdapter().getItem(index);
            if (videoInfo != null) {
                videoInfo.getItem().setProgress(0);
                videoInfo.getItem().setType(1);
                videoInfo.getItem().setTitle(cacheEntry.getTag());
            }
            getAdapter().notifyItemChanged(index);
        }
        // Both paths record the row in drafts under the entry name.
        drafts.put(cacheEntry.getName(), videoInfo);
    }

    @Override
    public void onEntryLoaded(CacheEntry cacheEntry) {
        String key = cacheEntry.getName();
        // Called when the store reports a finished upload. The draft title is refreshed from the
        // tag that checkUpdateVideos matches on, and the row is set to 80, the top of the 0..80
        // upload scale.
        VideoFeed.VideoInfo videoInfo1 = drafts.get(key);
        if (videoInfo1 != null) {
            videoInfo1.getItem().setTitle(cacheEntry.getTag());
        }
        FileLogger.logLocalInfo("publish", "postSucceed:" + key);
        int index = getAdapter().indexOfVideo(key);
        if (index >= 0) {
            VideoFeed.VideoInfo videoInfo = getAdapter().getItem(index);
            if (videoInfo != null) {
                videoInfo.getItem().setType(1);
                videoInfo.getItem().setProgress(80);
            }
            getAdapter().notifyItemChanged(index);
        }
        // Starts the 2 s poll, which ends when checkUpdateVideos finds the server copy with
        // covers; nothing is posted while the page is hidden.
        if (handler != null && !pageHidden) {
            handler.postDelayed(this::fetchUpdateVideos, 2000);
        }
    }

    @Override
    public void onEntryUpdated(CacheEntry cacheEntry, int progress) {
        String key = cacheEntry.getName();
        VideoFeed.VideoInfo videoInfo1 = drafts.get(key);
        if (videoInfo1 != null) {
            videoInfo1.getItem().setTitle(cacheEntry.getTag());
        }
        FileLogger.logLocalInfo("publish", "postProgress:" + key + ",progress" + progress);
        int index = getAdapter().indexOfVideo(key);
        if (index >= 0) {
            VideoFeed.VideoInfo videoInfo = getAdapter().getItem(index);
            if (videoInfo != null) {
                // Uses the same 0..80 scale as loadDraftVideos; for example, progress 45 shows as
                // 36.
                videoInfo.getItem().setProgress((int) (progress * 0.8));
                videoInfo.getItem().setType(1);
            }
            getAdapter().notifyItemChanged(index);
        }
    }

    @Override
    public String getPageId() {
        return "3002";
    }

    @Override
    public String getActionSource() {
        return "publishlist";
    }
}
