/*
 * Hosts a vertical, snapping video feed: a RecyclerView inside pull-to-refresh and
 * pull-up-to-load-more containers, with an empty or error view that can replace the list.
 * attachActivity or attachFragment creates the adapter. Data arrives through setAdapterData and
 * addItems, which also feed the two preload helpers. Playback goes through
 * PlayerController.getInstance: updateVisiblePosition plays the first fully visible item and
 * stores that position in the PlayerStateQuery, whose flags also pick the empty or error layout.
 * Exposure, start, pause, end and play-time statistics are gathered from adapter callbacks and
 * flushed on pause, hide or reload.
 */
package com.heytap.ugcvideo.libplaypage;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.IndexedChangeListener;
import app.events.EventBus;
import app.events.EventDispatcher;
import app.events.ResultListener;
import app.ui.model.VideoFeed;
import app.network.NetworkState;
import app.image.glide.ItemPreloadProvider;
import app.stats2.ReportEvents;
import app.util2.ResourceExposureReporter;
import app.util2.ScreenUtil;
import app.util2.ToastUtils;
import jalvimex.exo.manager.PlayerController;
import app.playpage.listener.FeedbackObserver;
import app.playpage.listener.NetworkChangeListener;
import app.playpage.listener.NetworkStateObserver;
import app.playpage.listener.OpenSettingsListener;
import app.playpage.listener.PlayPageCallback;
import app.playpage.listener.PlayPageClickListener;
import app.playpage.listener.PlayPageLayoutListener;
import app.playpage.listener.PlayPageRefreshListener;
import app.playpage.listener.PlayPageScrollListener;
import app.playpage.listener.PlayPageScrollSetupListener;
import app.playpage.listener.PlayPageSnapHelper;
import app.playpage.listener.PlayProgressListener;
import app.playpage.listener.PlayStatReporter;
import app.playpage.listener.PlayerCallback;
import app.playpage.listener.PlayerStateQuery;
import app.playpage.listener.PraiseCountObserver;
import app.playpage.listener.PlayPageLayoutListener2;
import app.playpage.listener.RefreshListener;
import app.playpage.listener.RefreshRunnable;
import app.playpage.listener.ScrollPreloader;
import app.playpage.listener.VideoActionListener;

import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusLiveData;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.libpublic.view.PullUpRelativeLayout;
import com.heytap.ugcvideo.libpublic.view.SmartRefreshLayoutFooter;
import com.heytap.ugcvideo.libpublic.view.snackbar.HeytapSnackBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with the adapter as item-visibility and player-state listener, with the pull-up
 * layout as load-more listener, and with EventDispatcher as result listener, so every callback
 * below arrives on this one instance.
 */
public class UgcPlayPageView extends RelativeLayout implements IndexedChangeListener<VideoFeed.VideoInfo>,
        HeyTapVideoControllerView.PlayerControlStateListener, ResultListener, PullUpRelativeLayout.LoadMoreListener {
    public EmptyView emptyView;
    public RecyclerView recyclerView;
    public PullUpRelativeLayout pullUpLayout;
    public SwipeRefreshLayout refreshLayout;

    public LinearLayoutManager layoutManager;
    public UgcPlayPageViewAdapter adapter;
    /**
     * Gates updateVisiblePosition. It becomes true when the page is shown and false on hide or
     * deactivate.
     */
    public boolean active;
    public SnapHelper snapHelper;
    /**
     * The video view last passed to playUrl. restorePlayer rebinds it, onDetach unbinds it, and
     * clear() drops it.
     */
    public HeyTapVideoView videoView;
    /**
     * Must be set through setViewModel before updateViewState, showLoadMoreError, setAdapterData,
     * resetPosition or the report methods run, because those call it without a null check.
     */
    public PlayerStateQuery viewModel;
    public Activity activity;
    public Fragment fragment;
    public HeytapSnackBar snackBar;
    public PlayerCallback playerCallback;
    /**
     * Set only by setFooterStatus. onLoadMore forwards a request only while it is true.
     */
    public boolean hasMore;
    public SmartRefreshLayoutFooter footer;
    public View footerContainer;
    public String pageId;
    public ScrollPreloader scrollPreloader;
    public ItemPreloadProvider preloadProvider;
    public NetworkState networkState;
    /**
     * Pending exposure payloads keyed by docId. A second cacheReport for the same id replaces the
     * earlier entry instead of adding one.
     */
    public ArrayMap<String, JSONObject> reportMap = new ArrayMap<>();
    /**
     * Added to watchedTime by reportPlayTime to get total viewing time, then reset to zero there.
     */
    public long playedTime = 0L;
    public long watchedTime = 0L;
    /**
     * Batch size: once reportMap holds this many distinct ids, cacheReport flushes them.
     */
    private static final int REPORT_SIZE = 5;
    /**
     * Maps an adapter position to the millisecond timestamp taken in onRemoved. onAdded reads that
     * timestamp to get a duration, then deletes it.
     */
    public SparseArray<Long> startMap = new SparseArray<>();

    /**
     * Bound to the looper of the thread that constructs the view. It runs retryTask.
     */
    public Handler handler = new Handler();

    /**
     * Retry step posted by onPlayerError. errorCode keeps the HTTP response code, or -1, for the
     * network check that run() starts.
     */
    public class PlayRetryTask implements Runnable {
        public int errorCode;
        public final UgcPlayPageView pageView = UgcPlayPageView.this;

        public PlayRetryTask(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public void run() {
            // Removes any further queued run of the task held in the retryTask field, so a posted
            // retry runs at most once before the asynchronous network check.
            handler.removeCallbacks(retryTask);
            ///判断是否有网络
            NetworkStatusManager.checkNetworkAsync(new NetworkChangeListener(this));
        }
    }

    /**
     * Replaced on each qualifying onPlayerError. onDetach removes it from the handler.
     */
    public PlayRetryTask retryTask;

    public int retryCount;

    /**
     * Static get and set helpers that read or write one field of the given view. They add no
     * checks, so a null view throws.
     */
    public static UgcPlayPageViewAdapter getAdapter(UgcPlayPageView view) {
        return view.adapter;
    }

    public static LinearLayoutManager getLayoutManager(UgcPlayPageView view) {
        return view.layoutManager;
    }

    public static Handler getHandler(UgcPlayPageView view) {
        return view.handler;
    }

    public static NetworkState getNetworkState(UgcPlayPageView view) {
        return view.networkState;
    }

    public static void setNetworkState(UgcPlayPageView view, NetworkState networkState) {
        view.networkState = networkState;
    }

    public static int getRetryCount(UgcPlayPageView view) {
        return view.retryCount;
    }

    public static void setRetryCount(UgcPlayPageView view, int retryCount) {
        view.retryCount = retryCount;
    }

    public static PlayRetryTask getRetryRunnable(UgcPlayPageView view) {
        return view.retryTask;
    }

    /**
     * Returns the active flag.
     */
    public static boolean isActionEnabled(UgcPlayPageView view) {
        return view.active;
    }

    public static Fragment getFragment(UgcPlayPageView view) {
        return view.fragment;
    }

    public static Activity getActivity(UgcPlayPageView view) {
        return view.activity;
    }

    /**
     * Returns preloadProvider.
     */
    public static ItemPreloadProvider getSizeProvider(UgcPlayPageView view) {
        return view.preloadProvider;
    }

    public static void setPreloadProvider(UgcPlayPageView view, ItemPreloadProvider preloadProvider) {
        view.preloadProvider = preloadProvider;
    }

    /**
     * Returns scrollPreloader.
     */
    public static ScrollPreloader getVideoScrollListener(UgcPlayPageView view) {
        return view.scrollPreloader;
    }

    public static void setScrollPreloader(UgcPlayPageView view, ScrollPreloader scrollPreloader) {
        view.scrollPreloader = scrollPreloader;
    }

    public static void setPlayedTime(UgcPlayPageView view, long playedTime) {
        view.playedTime = playedTime;
    }

    public static long getWatchedTime(UgcPlayPageView view) {
        return view.watchedTime;
    }

    public static void setWatchedTime(UgcPlayPageView view, long watchedTime) {
        view.watchedTime = watchedTime;
    }

    /**
     * Each constructor inflates the layout into this view before initViews, because initViews
     * looks up the inflated children by id.
     */
    public UgcPlayPageView(Context context) {
        super(context);
        RelativeLayout.inflate(context, R.layout.layout_playpageview, this);
        initViews();
    }

    public UgcPlayPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout.inflate(context, R.layout.layout_playpageview, this);
        initViews();
    }

    public UgcPlayPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RelativeLayout.inflate(context, R.layout.layout_playpageview, this);
        initViews();
    }

    @RequiresApi(api = 21)
    public UgcPlayPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        RelativeLayout.inflate(context, R.layout.layout_playpageview, this);
        initViews();
    }

    /**
     * Finds the child views, then wires the layout manager, snap helper, scroll and refresh
     * listeners, and three global-layout listeners. There is no adapter yet; attachActivity or
     * attachFragment must add it.
     */
    public final void initViews() {
        refreshLayout = findViewById(R.id.refreshlayout);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.theme_color));
        emptyView = findViewById(R.id.view_empty);
        recyclerView = findViewById(R.id.recyclerview_main);
        footerContainer = findViewById(R.id.rl_footer);
        footer = findViewById(R.id.footer);

        pullUpLayout = findViewById(R.id.pull_layout);
        pullUpLayout.setOnLoadMoreListener(this);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged redraws rows in place with no change animation.
        recyclerView.setItemAnimator(null);

        // Snaps the list to one item per page. attachSnapHelper and detachSnapHelper toggle this
        // later.
        snapHelper = new PlayPageSnapHelper(this);
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new PlayPageScrollListener(this));
        refreshLayout.setOnRefreshListener(new PlayPageRefreshListener(this));

        // Each observe method adds a new listener object. observeLayoutChanges is called again
        // from resetAndResume, resetPosition, reloadItems and onItemRemoved, adding one more
        // PlayPageLayoutListener each time.
        observeLayoutChanges();
        observeRecyclerLayout();
        observeScrollSetup();
    }

    public final void observeScrollSetup() {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new PlayPageScrollSetupListener(this));
    }

    public final void observeRecyclerLayout() {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new PlayPageLayoutListener2(this));
    }

    public final void observeLayoutChanges() {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new PlayPageLayoutListener(this));
    }


    /**
     * Chooses the visible layout from three viewModel flags. Branch order decides ties: isLooping
     * and isMuted both true shows loading, even when isBuffering is also true. For example,
     * isLooping false, isMuted true, isBuffering true and getPosition -3 gives the retry view plus
     * a toast. isMuted alone gives "no content". When isMuted is false, the list and footer are
     * shown.
     */
    public final void updateViewState() {
        boolean isEmpty = viewModel.isLooping();
        boolean isError = viewModel.isBuffering();
        boolean isFullError = viewModel.isMuted();
        int errorCode = viewModel.getPosition();
        if (isEmpty && isFullError) {
            recyclerView.setVisibility(INVISIBLE);
            footerContainer.setVisibility(INVISIBLE);
            emptyView.setVisibility(VISIBLE);
            emptyView.showLoading();
        } else if (isFullError && isError) {
            recyclerView.setVisibility(INVISIBLE);
            footerContainer.setVisibility(INVISIBLE);
            emptyView.setVisibility(VISIBLE);
            // Code -2 first shows the settings variant, then falls into the -3 to -5 branch, so
            // the retry view and toast come after it. Any other code shows the generic load-failed
            // view.
            switch (errorCode) {
                case -2:
                    emptyView.showNetworkError(true, null, new OpenSettingsListener(this));
                    // falls through
                case -5:
                case -4:
                case -3:
                    emptyView.showNetworkErrorRetry(true, new RefreshListener(this));
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.network_error_retry));
                    break;
                default:
                    emptyView.showLoadFailed(true);
                    break;
            }
        } else if (isFullError) {
            recyclerView.setVisibility(INVISIBLE);
            footerContainer.setVisibility(INVISIBLE);
            emptyView.setVisibility(VISIBLE);
            emptyView.showNoContent(true);
        } else {
            recyclerView.setVisibility(VISIBLE);
            footerContainer.setVisibility(VISIBLE);
            emptyView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Each call builds a new adapter bound to the activity or fragment, and setupAdapter wires it.
     * One of these two calls must come before any method that uses adapter.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        adapter = new UgcPlayPageViewAdapter(activity);
        setupAdapter();
    }

    public void attachFragment(Fragment fragment) {
        this.fragment = fragment;
        adapter = new UgcPlayPageViewAdapter(fragment);
        setupAdapter();
    }

    /**
     * Listeners and the layout manager are given to the adapter before it is set on the
     * RecyclerView, so the first bind already sees them.
     */
    public final void setupAdapter() {
        adapter.setLayoutManager(layoutManager);
        adapter.setLoadMoreListener(new PlayPageCallback(this));
        adapter.setPlayerControlStateListener(this);
        adapter.setItemVisibilityListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Skips quietly when no adapter is attached yet. setOnVideoControllerViewListener below has no
     * such guard.
     */
    public void setProgressUpdateListener(HeyTapVideoView.ProgressUpdateListener progressUpdateListener) {
        if (adapter != null) {
            adapter.setProgressListener(progressUpdateListener);
        }
    }


    public void setOnVideoControllerViewListener(VideoActionListener videoActionListener) {
        adapter.setActionListener(videoActionListener);
    }

    public void setViewModel(PlayerStateQuery viewModel) {
        this.viewModel = viewModel;
    }

    public int getVideoCount() {
        return adapter.getItems().size();
    }

    public void onStart() {
        registerObservers();
    }

    /**
     * playerCallback must be set through setPlayPageViewInterface before the first call, because
     * its lifecycle owner scopes the three observers.
     */
    public final void registerObservers() {
        // Removing before adding keeps one registration across repeated onStart calls.
        EventDispatcher.getInstance().removeResultListener(this);
        EventDispatcher.getInstance().addResultListener(this);
        // The LiveData observers are added only on the first call for this instance. Their removal
        // follows the lifecycle owner.
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        //注册网络状态的监听
        NetworkStatusLiveData.getInstance().observe(playerCallback.getLifecycleOwner(), new NetworkStateObserver(this));
        ///订阅点踩成功
        EventBus.getInstance().getEvent("feed_back_success_event").observe(playerCallback.getLifecycleOwner(), new FeedbackObserver(this));

        ///订阅评论成功
        EventBus.getInstance().getEvent("ON_COMMENT_SUCCESS_EVENT").observe(playerCallback.getLifecycleOwner(), new PraiseCountObserver(this));

    }

    private boolean observersRegistered;

    /**
     * When online, hides the offline tip if it exists. When offline, shows it only if a viewModel
     * is set and its isMuted flag is false, which is the case where updateViewState shows the
     * list.
     */
    public final void handleNetworkState() {
        if (NetworkStatusManager.isNetworkConnected(getContext())) {

            if (snackBar != null) {
                snackBar.dismiss();
            }
        } else {
            if (viewModel == null) {
                return;
            }
            if (!viewModel.isMuted()) {
                showTopTip();
            }
        }
    }

    /**
     * Shows a toast only when the list already has items and isBuffering is set. Codes -2 to -5
     * get the network message, and any other code gets the generic footer failure message.
     */
    public final void showLoadMoreError() {
        boolean error = viewModel.isBuffering();
        int errorCode = viewModel.getPosition();
        if (adapter.getItemCount() > 0 && error) {
            switch (errorCode) {
                case -5:
                case -4:
                case -3:
                case -2:
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.network_exception_try));
                    break;
                default:
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.comment_footer_failed));
                    break;
            }
        }
    }

    /**
     * Creates the snackbar once and reuses it. The 58 dp margin is converted to pixels for the
     * current screen density.
     */
    public final void showTopTip() {
        if (snackBar == null) {
            View topTipView = LayoutInflater.from(getContext())
                    .inflate(com.heytap.ugcvideo.libpublic.R.layout.layout_top_tip_view, null);
            snackBar = HeytapSnackBar.make(this, topTipView, -2);
            topTipView.setOnClickListener(new PlayPageClickListener(this));
        }

        // Checking isShown keeps a visible tip from being shown again.
        if (!snackBar.isShown()) {
            snackBar.showWithMargin(ScreenUtil.dp2px(getContext(), 58.0F));
        }
    }

    public void setTopicButtonVisible(boolean visible) {
        adapter.setTopicVisible(visible);
    }

    /**
     * Does nothing when no adapter is attached.
     */
    public void replaceItem(int position, VideoFeed.VideoInfo videoInfo) {
        if (adapter != null) {
            adapter.replaceItem(position, videoInfo);
        }
    }

    /**
     * Refreshes the offline tip on every call, before the visibility branch.
     */
    public void updateUserVisibility(boolean isVisibleToUser) {
        handleNetworkState();
        if (isVisibleToUser) {
            return;
        }
        active = true;
        setupSecondProgressListener();
        restorePlayer();
    }

    /**
     * Hiding stops playback logic, pauses the shared player, detaches progress tracking and
     * flushes pending exposure reports. Showing sets active again and then tries to resume or
     * start the visible item.
     */
    public void onHiddenChanged(boolean hidden) {
        handleNetworkState();
        if (hidden) {
            active = false;
            PlayerController.getInstance(getContext()).pause();
            clearSecondProgressListener();
            flushAndClear();
        } else {
            active = true;
            setupSecondProgressListener();
            restorePlayer();
        }
    }

    /**
     * Creates a new PlayProgressListener on each call. clearSecondProgressListener replaces it
     * with null.
     */
    public final void setupSecondProgressListener() {
        adapter.setSecondProgressListener(new PlayProgressListener(this));
    }

    public final void clearSecondProgressListener() {
        adapter.setSecondProgressListener(null);
    }

    /**
     * Cancels a queued retry, unbinds the last played view from the shared player and stops result
     * callbacks. The LiveData observers are left to their lifecycle owner.
     */
    public void onDetach() {
        handler.removeCallbacks(retryTask);
        PlayerController.getInstance(getContext()).unbindVideoView(videoView);
        EventDispatcher.getInstance().removeResultListener(this);
    }

    public void deactivate() {
        active = false;
    }

    /**
     * Null-guarded version of resetPosition that also calls playerCallback.onResume2 before
     * re-observing layout and flushing exposure.
     */
    public void resetAndResume() {
        if (viewModel != null) {
            viewModel.setPosition(-1);
        }

        if (playerCallback != null) {
            playerCallback.onResume2();
        }
        observeLayoutChanges();
        flushAndClear();
    }

    public void resetPosition() {
        viewModel.setPosition(-1);
        observeLayoutChanges();
        flushAndClear();
    }

    /**
     * Shows the spinner right away, then runs RefreshRunnable after 500 ms on the refresh layout's
     * message queue.
     */
    public void startRefresh() {
        refreshLayout.setRefreshing(true);
        refreshLayout.postDelayed(new RefreshRunnable(this), 500L);
    }

    /**
     * Prepares the player and flushes exposure reports for the old list before the new items
     * replace it, so the flushed batch holds only earlier ids.
     */
    public void reloadItems(List<VideoFeed.VideoInfo> items) {
        preparePlayer();
        viewModel.setPosition(-1);
        observeLayoutChanges();
        flushAndClear();
        setAdapterData(items);
    }

    /**
     * Sends batched exposure reports, then runs clearPendingState.
     */
    public final void flushAndClear() {
        flushReports();
        clearPendingState();
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Replaces the data in the adapter and in each preload helper that is set. The unexposed
     * report runs only when viewModel.getState() is -1.
     */
    public void setAdapterData(List<VideoFeed.VideoInfo> videoList) {
        pullUpLayout.resetPosition();
        adapter.setItems(videoList);

        if (preloadProvider != null) {
            preloadProvider.setItems(videoList);
        }

        if (scrollPreloader != null) {
            scrollPreloader.replaceItems(videoList);
        }

        if (viewModel.getState() == -1) {
            reportUnexposedItems();
        }
    }

    /**
     * Appends rather than replaces. Unlike setAdapterData, it sends no unexposed report.
     */
    public void addItems(List<VideoFeed.VideoInfo> videoList) {
        pullUpLayout.resetPosition();
        adapter.addItems(videoList);

        if (preloadProvider != null) {
            preloadProvider.addItems(videoList);
        }

        if (scrollPreloader != null) {
            scrollPreloader.addItems(videoList);
        }
    }

    /**
     * Collects one payload per adapter item from index viewModel.getDuration() to the end and
     * sends them as a single unexpose event. For example, a duration of 3 with 5 items covers
     * indices 3 and 4. A start at or past the item count sends nothing.
     */
    public final void reportUnexposedItems() {
        PlayerStateQuery viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        int index = viewModel.getDuration();
        ArrayMap<String, JSONObject> items = new ArrayMap<>();
        for (; index < adapter.getItemCount(); index++) {
            VideoFeed.VideoInfo videoInfo = adapter.getItem(index);
            if (videoInfo != null) {
                JSONObject transparent = new JSONObject();
                try {
                    transparent.put("docId", videoInfo.getItem().getId());
                    transparent.put("actionSrc", viewModel.getCurrentPageName());
                    transparent.put("refreshTimes", viewModel.getVideoId());
                    String data = videoInfo.getOwner() == null ? "" : videoInfo.getOwner().getName();
                    // The owner name is parsed as JSON object text. If parsing fails, the catch
                    // skips the "transparent" key, but the payload with its earlier fields is
                    // still stored.
                    JSONObject object = !TextUtils.isEmpty(data) ? new JSONObject(data) : new JSONObject();
                    transparent.put("transparent", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Keys by docId, so repeated ids in the list produce one payload.
                items.put(videoInfo.getItem().getId(), transparent);
            }
        }
        if (items.isEmpty()) {
            return;
        }
        ReportEvents.unexpose("", "", new ArrayList<>(items.values()));
    }

    public void preparePlayer() {
        PlayerController.getInstance(getContext()).prepare();
    }

    /**
     * When bindVideoView returns true, the player is prepared and the visible item is played.
     * Otherwise a player that is ready to play is resumed, and any other state falls back to
     * playing the visible item.
     */
    public final void restorePlayer() {
        if (videoView == null) {
            return;
        }

        if (PlayerController.getInstance(getContext()).bindVideoView(videoView)) {
            preparePlayer();
            updateVisiblePosition();
        } else {
            if (PlayerController.getInstance(getContext()).isReadyToPlay()) {
                PlayerController.getInstance(getContext()).resume();
            } else {
                updateVisiblePosition();
            }
        }
    }

    /**
     * Returns -1 when inactive or without a viewModel, and returns the negative value unchanged
     * when no item is fully visible. It plays only when the visible position differs from
     * viewModel.getState() or the player is idle. For example, visible 2 with state 2 and not idle
     * returns 2 without playing, while visible 3 with state 2 plays item 3 and stores 3.
     */
    public final int updateVisiblePosition() {
        if (!active) {
            return -1;
        }
        if (viewModel == null) {
            return -1;
        }
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int pendingPlayPos = viewModel.getState();
        boolean isIdle = PlayerController.getInstance(getContext()).isIdle();
        if (firstVisibleItemPosition < 0) {
            return firstVisibleItemPosition;
        }
        if (firstVisibleItemPosition != pendingPlayPos || isIdle) {
            playItem(firstVisibleItemPosition);
            viewModel.setPosition(firstVisibleItemPosition);
        }
        return firstVisibleItemPosition;
    }

    /**
     * Needs a bound HomeItemViewHolder and at least one URL, and plays the first URL.
     * playerCallback is dereferenced here without a check, so it must be set before any play.
     */
    public final void playItem(int position) {
        UgcPlayPageViewAdapter.HomeItemViewHolder viewHolder = findItemHolder(position);
        if (viewHolder == null) {
            return;
        }
        VideoFeed.VideoInfo info = adapter.getItem(position);
        if (info == null || info.getItem().getVideoAddrUrls() == null || info.getItem().getVideoAddrUrls().isEmpty()) {
            return;
        }

        // For module "1001", counts how many plays in a row share a tag label. For example, labels
        // A, A, B give repeatCount 0, 1, 0. Because lastTagId starts as "", a first untagged item
        // already gives 1.
        if ("1001".equals(playerCallback.getModuleId())) {
            String id;
            if (info.getTag() != null) {
                id = info.getTag().getLabel();
            } else {
                id = "";
            }

            if (lastTagId.equals(id)) {
                ++repeatCount;
            } else {
                repeatCount = 0;
            }
            lastTagId = id;
        }

        PlayerController.getInstance(getContext()).playUrl(info.getItem().getVideoAddrUrls().get(0), viewHolder.videoView);
        // Stored after playUrl so restorePlayer and onDetach act on the view now showing video.
        videoView = viewHolder.videoView;

        if (playerCallback != null) {
            playerCallback.onItemSelected(position, info);
        }
    }

    /**
     * Tag label of the last play counted for module "1001". It starts empty.
     */
    public String lastTagId = "";

    /**
     * Sent with start, pause and end statistics.
     */
    public int repeatCount;

    @Override
    public void onAdded(int position, VideoFeed.VideoInfo info) {
        if (!TextUtils.isEmpty(pageId)) {
            Long time = startMap.get(position);
            if (time != null) {
                long start = time.longValue();
                long duration = System.currentTimeMillis() - start;
                ResourceExposureReporter.reportHeatTopicExposure(getContext(), playerCallback
                        .getModuleId(), pageId, info, duration);
            }
            startMap.remove(position);
        }
    }

    @Override
    public void onRemoved(int index, VideoFeed.VideoInfo info) {
        if (!TextUtils.isEmpty(pageId)) {
            startMap.put(index, System.currentTimeMillis());
        }
        cacheReport(index);
        if (index > viewModel.getState()) {
            viewModel.setDuration(index);
        }
    }

    /**
     * Keeps hasMore in step with the pull-up layout. The footer shows a spinner while more data
     * exists and a fixed end-of-list text otherwise.
     */
    public void setFooterStatus(boolean hasMore) {
        this.hasMore = hasMore;
        pullUpLayout.setHasMore(hasMore);
        if (hasMore) {
            footer.showLoading();
        } else {
            footer.setViewNoDatasStatus("你已经拉到底部啦");
        }
    }

    public void attachSnapHelper() {
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Passing null to attachToRecyclerView detaches the snap helper from its current RecyclerView.
     */
    public void detachSnapHelper() {
        snapHelper.attachToRecyclerView(null);
    }

    /**
     * Re-observes layout and prepares the player before telling the callback which position was
     * removed.
     */
    public void onItemRemoved(int position) {
        observeLayoutChanges();
        preparePlayer();
        if (playerCallback != null) {
            playerCallback.remove(position);
        }
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void onLoadMore() {
        if (hasMore) {
            playerCallback.onLoadMore();
        }
    }

    /**
     * Stops the spinner first, then picks the empty or error layout and, for a non-empty list, may
     * show a load-more error toast.
     */
    public void onRefreshFinished() {
        refreshLayout.setRefreshing(false);
        updateViewState();
        showLoadMoreError();
    }

    @Override
    public void onPlayStateChanged(boolean playWhenReady) {
        if (PlayerController.getInstance(getContext()).isReadyToPlay()) {
            reportPause(viewModel.getState());
        } else if (PlayerController.getInstance(getContext()).isPlaying()) {
            onItemPlayed(viewModel.getState());
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Empties the adapter and drops the played view, then recomputes which layout to show.
     */
    public void clear() {
        videoView = null;
        adapter.setItems(new ArrayList<>());
        updateViewState();
    }

    public void showTopicTipAt(int position) {
        if (viewModel == null) {
            return;
        }

        UgcPlayPageViewAdapter.HomeItemViewHolder holder = findItemHolder(position);
        if (holder != null) {
            holder.controllerView.showTopicTip();
        }
    }

    /**
     * Redraws the item at viewModel.getState(). It does nothing unless both adapter and viewModel
     * are set.
     */
    public void notifyCurrentItemChanged() {
        if (adapter != null && viewModel != null) {
            adapter.notifyItemChanged(viewModel.getState());
        }
    }

    /**
     * Returns null when the position is not bound, for example scrolled off screen, or when its
     * holder is of another type.
     */
    public final UgcPlayPageViewAdapter.HomeItemViewHolder findItemHolder(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof UgcPlayPageViewAdapter.HomeItemViewHolder) {
            return (UgcPlayPageViewAdapter.HomeItemViewHolder) holder;
        }
        return null;
    }

    /**
     * Pauses the shared player and detaches progress tracking before flushing exposure.
     */
    public void onPause() {
        PlayerController.getInstance(getContext()).pause();
        clearSecondProgressListener();
        ///当前暂停view 需要flush 上报数据
        flushAndClear();
    }

    /**
     * Needed before onStart, playItem and onLoadMore, which call it without a null check.
     */
    public void setPlayPageViewInterface(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    public void setEnableRefresh(boolean enable) {

        refreshLayout.setEnabled(enable);
    }

    public void restoreVolume() {
        PlayerController.getInstance(getContext()).restoreVolume();
    }

    //播放失败
    @Override
    public void onPlayerError(VideoFeed.VideoInfo videoInfo, com.google.android.exoplayer2.ExoPlaybackException error) {
        // The retry only runs when the failing item is still the first fully visible one, error.type
        // is 0, the network is connected and a cause is present. A nonzero error.type only shows its
        // toast.
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        VideoFeed.VideoInfo visibleInfo = adapter.getItem(firstVisible);
        //数据错误
        if (error.type != 0) {
            ToastUtils.showToast(getContext(), String.format(getContext().getString(R
                    .string.play_failed_error), error.type));
        }
        if (videoInfo == null || visibleInfo == null || visibleInfo.getItem() == null || videoInfo.getItem() == null) {
            return;
        }
        // Items are compared with equals, so a retry only runs for the failing item itself, not
        // for a video that has since scrolled into view.
        if (visibleInfo.getItem().equals(videoInfo.getItem()) && error.type == 0
                && NetworkStatusManager.isNetworkConnected(getContext()) && error.getSourceException() != null) {
            IOException cause = error.getSourceException();
            // -1 is passed on unless the cause is an InvalidResponseCodeException, which carries its own code.
            int errorCode = -1;
            if (cause instanceof com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException) {
                errorCode = ((com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException) cause).responseCode;
            }

            retryTask = new PlayRetryTask
                    (errorCode);
            handler.post(retryTask);
        }

        // The end report carries "5006" when online and "5001" otherwise. Each error reaches this
        // point unless one of the two items or their inner items is null.
        String networkStat;
        if (NetworkStatusManager.isNetworkConnected(getContext())) {
            networkStat = "5006";
        } else {
            networkStat = "5001";
        }
        reportEnd(networkStat);
    }

    @Override
    public void onEntryAdded(VideoFeed.VideoInfo videoInfo) {
        int position = adapter.findPosition(videoInfo.getItem().getId());
        if (position >= 0) {
            VideoFeed.VideoInfo item = adapter.getItem(position);
            item.getPlayback().setProgress(videoInfo.getPlayback().getProgress());
            item.getPlayback().setDuration(videoInfo.getPlayback().getDuration());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Skips quietly when the index has no item or no viewModel is set. Otherwise it builds the
     * same payload shape as reportUnexposedItems.
     */
    public final void cacheReport(int index) {
        VideoFeed.VideoInfo videoInfo = adapter.getItem(index);
        if (videoInfo == null || viewModel == null) {
            return;
        }
        JSONObject transparent = new JSONObject();
        try {
            transparent.put("docId", videoInfo.getItem().getId());
            transparent.put("actionSrc", viewModel.getCurrentPageName());
            transparent.put("refreshTimes", viewModel
                    .getVideoId());
            //透传数据在此判断以及合并
            String data = videoInfo.getOwner() == null ? "" : videoInfo.getOwner().getName();
            JSONObject object = !TextUtils.isEmpty(data) ? new JSONObject(data) : new JSONObject();
            transparent.put("transparent", object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportMap.put(videoInfo.getItem().getId(), transparent);
        // For example, after five distinct docIds the batch is sent and cleared, while repeating
        // one id keeps the map at one entry.
        if (reportMap.size() >= REPORT_SIZE) {
            flushReports();
        }
    }

    /**
     * Copies the values before clearing the map, so the event keeps its list. An empty map sends
     * no event.
     */
    public final void flushReports() {
        if (reportMap.isEmpty()) {
            return;
        }
        ReportEvents.expose("", "", new ArrayList<>(reportMap.values()));
        reportMap.clear();
    }

    public final void clearPendingState() {
    }

    /**
     * Sends an empty string for a missing tag or owner, and always passes 1 as the last argument.
     */
    public final void reportStartPlay(int position) {
        VideoFeed.VideoInfo info = adapter.getItem(position);
        if (info == null) {
            return;
        }

        String trans = info.getOwner() == null ? "" : info.getOwner().getName();

        ReportEvents.startPlay(info.getItem().getId(), info.getTag() == null ? "" : info.getTag
                        ().getLabel(), trans, viewModel.getCurrentPageName(),
                1);
    }

    /**
     * Sends the start-play event and then the start statistics for the same position.
     */
    public final void onItemPlayed(int position) {
        reportStartPlay(position);
        reportStart(position);
    }

    /**
     * Skips when the index has no item or no playerCallback is set. It passes the current time
     * counters without resetting them.
     */
    public final void reportStart(int index) {
        VideoFeed.VideoInfo videoInfo = adapter.getItem(index);
        if (videoInfo == null) {
            return;
        }
        if (playerCallback == null) {
            return;
        }
        PlayStatReporter.reportStart(getContext(), videoInfo, playedTime, playerCallback, watchedTime, repeatCount);
    }

    /**
     * Reports the item at viewModel.getState() with the given code. An empty string is passed by
     * finishPlay, and "5006" or "5001" by onPlayerError.
     */
    public final void reportEnd(String errorCode) {
        int index = viewModel.getState();
        VideoFeed.VideoInfo videoInfo = adapter.getItem(index);
        if (videoInfo == null) {
            return;
        }

        if (playerCallback == null) {
            return;
        }
        PlayStatReporter.reportEnd(getContext(), videoInfo, playedTime, playerCallback, watchedTime, errorCode, repeatCount);
    }

    /**
     * reportEnd must run first, because reportPlayTime sets both time counters to zero.
     */
    public final void finishPlay() {
        reportEnd("");
        reportPlayTime();
    }

    /**
     * Does nothing when both counters are zero, so a second call right after the first sends
     * nothing. The counters are cleared before the event, even though it is sent afterwards.
     */
    public final void reportPlayTime() {
        int index = viewModel.getState();
        if (watchedTime == 0L && playedTime == 0L) {
            return;
        }
        VideoFeed.VideoInfo videoInfo = adapter.getItem(index);
        if (videoInfo == null || videoInfo.getItem() == null) {
            return;
        }
        long totalTime = watchedTime + playedTime;
        watchedTime = 0L;
        playedTime = 0L;
        long duration = videoInfo.getItem().getDuration();
        // Capped at 100. For example, a total of 3000 and a duration of 12000 give 25. A zero
        // duration with any positive total takes the cap and never reaches the division.
        int percent = totalTime >= duration ? 100 : (int) (totalTime * 100f / duration);
        //透传数据在此判断以及合并
        String trans = videoInfo.getOwner() == null ? "" : videoInfo.getOwner().getName();
        ReportEvents.play(videoInfo.getItem().getId(), videoInfo.getTag() == null ? "" : videoInfo.getTag().getLabel(), trans, totalTime, viewModel.getCurrentPageName(), 1, percent, duration);
    }

    /**
     * Skips when the index has no item or no playerCallback is set. Like reportStart, it leaves
     * the time counters unchanged.
     */
    public final void reportPause(int index) {
        VideoFeed.VideoInfo videoInfo = adapter.getItem(index);
        if (videoInfo == null) {
            return;
        }
        if (playerCallback == null) {
            return;
        }
        PlayStatReporter.reportPause(getContext(), videoInfo, playedTime, playerCallback, watchedTime, repeatCount);
    }
}
