/*
 * Shows a user's video feed as a three-column grid. The data comes from a Loader taken from
 * LoaderCache, which reports pages back through onSuccess and onError. Until the first page
 * arrives the list shows a placeholder adapter, and showRecyclerView swaps in the real adapter
 * once data exists. The empty view covers the list when the first load is empty or fails. Adapter
 * callbacks onRemoved and onAdded keep per-position exposure records and queue per-video report
 * entries, which are sent in batches of twenty or on pause. setUserId must run before onCreate,
 * since the loader key uses userId.
 */
package com.heytap.ugcvideo.libprofile.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.adapter.listener.OnItemClickListener;
import app.profile.adapter.listener.OnItemLongClickListener;
import app.profile.adapter.listener.OnRefreshListener;
import app.profile.feed.ui.EmptyViewRetryListener;
import app.profile.feed.ui.FeedSpanSizeLookup;
import app.profile.feed.ui.FeedStatusListener;
import app.profile.feed.ui.LayoutHeightAdjuster;
import app.profile.request.LoaderCache;
import app.loader.Loader;
import app.ui.model.VideoFeed;
import app.ui.model.VideoFile;
import app.base.IndexedChangeListener;
import app.account.AccountManager;
import app.util2.ToastUtils;
import app.util2.ResourceExposureReporter;
import app.stats2.ReportEvents;
import app.events.EventBus;
import app.client.video.common.api.result.ApiError;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.adapter.UserVideoAdapter;
import com.heytap.ugcvideo.libprofile.adapter.UserVideoHolderAdapter;
import com.heytap.ugcvideo.libprofile.widget.RecycleGridDivider;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.libpublic.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FeedListFragment extends BaseFragment implements OnItemClickListener,
        OnRefreshListener, OnItemLongClickListener, Loader.LoaderListener, IndexedChangeListener<VideoFeed.VideoInfo> {

    public String userId;
    public UserVideoAdapter adapter;
    public Loader presenter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public UserVideoHolderAdapter holderAdapter;
    public FeedStatusListener loadStateListener;
    public EmptyView emptyView;

    // Exposure entries waiting to be reported, keyed by doc id
    public ArrayMap<String, JSONObject> pendingReports = new ArrayMap<>();
    /**
     * Exposure records keyed by adapter position. onRemoved and onAdded fill them, and onPause
     * sends and clears them.
     */
    public SparseArray<VideoFile> exposureRecords = new SparseArray<>();

    @Override
    public void refresh() {
        if (!NetworkStatusManager.isNetworkConnected(getContext())) {
            return;
        }
        if (presenter != null) {
            presenter.loadMore();
        }
    }

    /**
     * The action source feeds the loader cache key, the adapter's list type, report entries and
     * the detail screen bundle.
     */
    public abstract String getActionSource();

    public String getPageId() {
        return "";
    }

    public String getEmptyText() {
        return "";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The event payload is matched against video ids. When the video is listed, its playback
        // progress value goes up by one, e.g. 7 becomes 8, and nothing is redrawn here.
        EventBus.getInstance().register(this, "ON_COMMENT_SUCCESS_EVENT", (s)-> {
            int index = adapter.indexOfVideo(s);
            if (index >= 0) {
                VideoFeed.VideoInfo videoInfo = adapter.getCurrentList().get(index);
                videoInfo.getPlayback().setProgress(
                        videoInfo.getPlayback().getProgress() + 1
                );
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is looked up by user id, action source and this fragment's toString, so
        // userId must already be set. A null loader leaves the fragment unable to load or page.
        presenter = LoaderCache.getInstance().getLoader(userId, getActionSource(), this.toString());
        if (presenter != null) {
            presenter.addListener(this);
        }

        adapter = new UserVideoAdapter();
        adapter.setListType(getActionSource());
        // This fragment receives the adapter's data, load-more, item click and attach callbacks.
        adapter.setDataListener(this);
        adapter.setLoadMoreListener(this);
        adapter.setItemListener(this);
        adapter.setAttachListener(this);

        // Placeholder adapter shown while the first page loads. The layout manager below, with its
        // span lookup, is installed only together with the real adapter.
        holderAdapter = new UserVideoHolderAdapter();
        layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new FeedSpanSizeLookup(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.removeListener(this);
        }
        // The eviction key uses the loader's tab type as its third part.
        if (presenter != null) {
            LoaderCache.getInstance().removeLoader(LoaderCache.getInstance()
                    .buildKey(userId, getActionSource(), presenter.getTabType()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends every queued report entry, whatever the batch count.
        flushReports(true);

        // With no user id, the exposure records are kept rather than cleared.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The viewer's own profile reports card exposure and any other profile reports topic
        // exposure. Clearing afterwards means the next pause reports only records made since.
        if (userId.equals(AccountManager.getInstance().getSsoId())) {
            ResourceExposureReporter.reportCardExposure(getContext(), exposureRecords, getPageId());
        } else {
            ResourceExposureReporter.reportTopicExposure(getContext(), exposureRecords, getPageId());
        }
        exposureRecords.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty list triggers a reload, so returning to a filled list keeps its items.
        if (adapter.getCurrentList().isEmpty()) {
            if (loadStateListener != null) {
                loadStateListener.onStatusChanged(true);
            }
            setupRecyclerView();
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public UserVideoAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public String getUserId() {
        return userId;
    }

    public void loadData() {
        if (presenter != null) {
            // Asks the loader for the first page; the result comes back in onSuccess with type 0.
            presenter.refresh();
        }
    }

    @Override
    public void onSuccess(int type, List<VideoFeed.VideoInfo> items, boolean hasMore) {
        // Type 0 is the first page and any other type is an appended page. An empty first page
        // shows the empty state without touching the loading flag, while an empty later page still
        // updates it through hasMore.
        if (type == 0 && items.isEmpty()) {
            showEmptyState();
            return;
        }

        adapter.setLoading(hasMore);
        if (type == 0) {
            setItems(items);
        } else {
            appendItems(items);
        }
    }

    @Override
    public void onLoadStart(int type) {

    }

    @Override
    public void onLoadDone(int type) {

    }

    @Override
    public void onError(int type, ApiError error) {
        // A failed first page replaces the list with the empty view: a retry prompt when offline,
        // a load-failed view otherwise. A failed later page only shows a toast and keeps the items
        // already shown.
        if (type == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (NetworkStatusManager.isNetworkConnected(getContext())) {
                emptyView.showLoadFailed(true);
            } else {
                emptyView.showNetworkError(true, null, new EmptyViewRetryListener(this));
            }
        } else {
            if (NetworkStatusManager.isNetworkConnected(getContext())) {
                ToastUtils.showToast(getContext(), getString(R.string.request_failure));
            } else {
                ToastUtils.showToast(getContext(), getString(R.string.network_error_retry));
            }
        }
    }

    public void showRecyclerView() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Adapters are swapped only while the placeholder is installed, so repeated calls keep the
        // real adapter and its layout.
        if (recyclerView.getAdapter() instanceof UserVideoHolderAdapter) {
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void onEntryLoaded(VideoFeed.VideoInfo videoInfo) {
        // The list may be hidden after an empty state, so it is shown first to make the new top
        // entry visible.
        if (recyclerView.getVisibility() != View.VISIBLE) {
            showRecyclerView();
        }
        adapter.addItem(0, videoInfo);
        recyclerView.scrollToPosition(0);
    }

    public final void onEntryRemoved(VideoFeed.VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }

        // Entries without a doc id are not queued. Because the map is keyed by doc id, a second
        // removal of the same video replaces its entry and does not raise the batch count.
        JSONObject jsonObject = new JSONObject();
        try {
            String docId = videoInfo.getItem() == null ? "" : videoInfo.getItem().getId();
            if (!TextUtils.isEmpty(docId)) {
                jsonObject.put("docId", docId);
                jsonObject.put("actionSrc", getActionSource());
                jsonObject.put("transparent", new JSONObject());
                // refreshTimes carries the loader's current page as text, or an empty string when
                // there is no loader.
                jsonObject.put("refreshTimes", presenter == null ? "" : String.valueOf(presenter.getPage()));
                pendingReports.put(docId, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reports are sent in batches once 20 entries have accumulated
        flushReports(pendingReports.size() >= 20);
    }

    public void showEmptyState() {
        emptyView.showEmpty(getEmptyText(), true);
        emptyView.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.getCurrentList().clear();
            adapter.notifyDataSetChanged();
        }
        recyclerView.setVisibility(View.GONE);
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(R.id.feed_list);
        // Every animation length is set to zero and change animations are off, so inserts,
        // removals and notifyItemChanged updates show at once.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);
            itemAnimator.setSupportsChangeAnimations(false);
        }
        emptyView = view.findViewById(R.id.ev_empty);
        // LayoutHeightAdjuster gets this fragment and runs on each global layout of the list.
        // Items are spaced by a RecycleGridDivider built with 12.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightAdjuster(this));
        recyclerView.addItemDecoration(new RecycleGridDivider(12));
    }

    public void setupRecyclerView() {
        // Uses a fresh three-column grid without the span lookup; showRecyclerView later replaces
        // it with layoutManager.
        recyclerView.setAdapter(holderAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (loadStateListener != null) {
            loadStateListener.onStatusChanged(true);
        }
    }

    public final void flushReports(boolean sticky) {
        // Sends only when asked to and something is queued, copying the values into a new list
        // before the map is cleared. Example: onEntryRemoved passes true once the 20th distinct
        // doc id is queued.
        if (sticky && !pendingReports.isEmpty()) {
            ReportEvents.expose("", "", new ArrayList<>(pendingReports.values()));
            pendingReports.clear();
        }
    }

    @Override
    public void onAdded(int index, VideoFeed.VideoInfo item) {
        // If onRemoved has already made a record at this position, stamps it with the current time
        // via setDuration.
        VideoFile videoFile = exposureRecords.get(index);
        if (videoFile != null) {
            videoFile.setDuration(System.currentTimeMillis());
        }
    }

    public void appendItems(List<VideoFeed.VideoInfo> newItems) {
        adapter.addItems(newItems);
        // Refreshes the last position after the append; for example, 10 shown items plus 5 new
        // ones gives index 14.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }

    public void setItems(List<VideoFeed.VideoInfo> items) {
        // Must come before setItems, so the real adapter rather than the placeholder is attached
        // when the data lands.
        showRecyclerView();
        adapter.setItems(items);
    }

    @Override
    public void onRemoved(int index, VideoFeed.VideoInfo item) {
        VideoFeed.VideoInfo.VideoItem entry = item.getItem();
        // Only entries with state 0 and type 0 count; others pass with no report entry and no
        // record.
        if (entry != null && entry.getState() == 0 && entry.getType() == 0) {
            onEntryRemoved(item);
            // A record already at this position gets the current time via setSize. Otherwise a new
            // one is made from the item id, the position and the current time, with the owner's
            // name as its path.
            VideoFile videoFile = exposureRecords.get(index);
            if (videoFile != null) {
                videoFile.setSize(System.currentTimeMillis());
            } else {
                videoFile = new VideoFile(item.getItem() == null ?
                        String.valueOf(System.currentTimeMillis()) :
                        item.getItem().getId(), index, System.currentTimeMillis());
                videoFile.setPath(item.getOwner() == null ? null : item.getOwner().getName());
                exposureRecords.put(index, videoFile);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        if (presenter == null) {
            return;
        }
        // The loader is given the adapter's current list before navigating.
        presenter.setItems(adapter.getCurrentList());
        VideoFeed.VideoInfo videoInfo = adapter.getItem(position);
        if (videoInfo != null) {
            // Only items of type 0 open the detail screen.
            if (videoInfo.getItem() == null || videoInfo.getItem().getType() != 0) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("videoType", getActionSource());
            // "position" carries the video id rather than the list index, and "tag" carries the
            // loader's tab type.
            bundle.putString("position", videoInfo.getItem().getId());
            bundle.putString("tag", presenter.getTabType());
            ARouter.getInstance().build("/profile/feedDetailActivity")
                    .withBundle("bundle", bundle).navigation();
        }
    }

    @Override
    public void onItemLongClick(@NonNull View view, int position) {

    }

    /**
     * This listener is told true when onResume finds an empty list and again in setupRecyclerView.
     */
    public void setLoadStateListener(FeedStatusListener loadStateListener) {
        this.loadStateListener = loadStateListener;
    }
}
