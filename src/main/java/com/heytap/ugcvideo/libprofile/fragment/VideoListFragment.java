/*
 * Full-screen video list fragment that plays items from a shared paging Loader chosen by the
 * userId, videoType and tag arguments. onCreate fetches that loader from LoaderCache, registers as
 * its listener and picks the first CommentCaller that ServiceLoader finds. onViewCreated wires
 * UgcPlayPageView to this fragment as view model, query interface and action listener, then
 * onResume2 pushes the loader's cached items. Every item list, cached or newly loaded, passes
 * through loadItemsAsync, which filters it on an IO thread and delivers it to a callback on the
 * main thread. Lifecycle events are forwarded to the player view, and item actions lead to comment
 * dialogs, a delete confirmation or the statTracker presenter.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.account.AccountManager;
import app.ui.comment.CommentCaller;
import app.ui.comment.CommentParams;
import app.ui.model.VideoFeed;
import app.client.video.common.api.result.ApiError;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.stats.TrafficInfo;
import app.util2.DialogHelper;
import app.util2.ExposureReporter;
import app.util2.ScreenUtil;
import app.playpage.listener.PlayerCallback;
import app.playpage.listener.PlayerStateQuery;
import app.playpage.listener.VideoActionListener;
import app.playpage.listener.VideoActionPresenter;
import app.profile.callback.CommentSendObserver;
import app.profile.callback.DeleteVideoCallback;
import app.profile.callback.ReportDialogClickListener;
import app.profile.callback.VideoCommentCallback;
import app.profile.callback.VideoListClickHandler;
import app.profile.callback.VideoListDataCallback;
import app.profile.callback.VideoListLoadCallback;
import app.loader.Loader;
import app.profile.request.LoaderCache;
import app.profile.request.VideoApi;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.pb.comment.Comment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public class VideoListFragment extends BaseFragment implements PlayerCallback,
        View.OnClickListener, PlayerStateQuery, Loader.LoaderListener,
        VideoActionListener {
    public UgcPlayPageView playPageView;
    public VideoActionPresenter statTracker;
    /**
     * Set by setPosition and returned by getState; -1 until the player view sets it.
     */
    public int currentTabIndex = -1;
    public VideoFeed.VideoInfo selectedItem;
    /**
     * Set by setDuration and returned by getDuration; -1 until set.
     */
    public int pageFlag = -1;
    public Loader pageLoader;
    /**
     * Empty unless the arguments supply it. getModuleId compares it with the signed-in SSO id, and
     * several item handlers compare it with the item's play url.
     */
    public String userId = "";
    public String videoType = "publishlist";
    /**
     * True from onLoadStart until onLoadDone; isLooping reports it.
     */
    public boolean commentShown;
    public String position = "";

    public AppCompatTextView commentHintView;
    public GlobalViewModel globalViewModel;

    public CommentCaller commentService;

    /**
     * Set by onError and cleared by the next onLoadStart; isBuffering reports it.
     */
    public boolean pendingRefresh;
    /**
     * True only when a mode-0 load returns an empty list; isMuted reports it.
     */
    public boolean listEmpty;
    /**
     * Code of the last load error; getPosition returns it.
     */
    public int errorCode;
    /**
     * List that remove edits before pushing it back to the player view.
     */
    public List<VideoFeed.VideoInfo> items = new ArrayList<>();

    public final void submitComment() {
        // Needs a comment service, a selected item and an attached context. An item without an
        // owner gets an empty owner name, and the trimmed hint text is sent as the parent id.
        if (commentService != null && selectedItem != null && getContext() != null) {

            String owner = "";
            if (selectedItem.getOwner() != null) {
                owner = selectedItem.getOwner().getName();
            }
            CommentParams params = new CommentParams(selectedItem.getItem().getId(), selectedItem.getTag().getLabel(),
                    selectedItem.getUrls().getPlayUrl(), selectedItem.getPlayback().getProgress(),
                    owner,
                    getModuleId()
            );
            params.setParentId(commentHintView.getText().toString().trim());
            commentService.showVideoComment(getActivity(), params, new VideoCommentCallback(VideoListFragment.this));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created only here, but onDestroy calls release without a check, so onActivityCreated
        // must have run before destruction.
        statTracker = new VideoActionPresenter();
        statTracker.bind(getActivity(), getModuleId(), "2004");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_video_back && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to the field defaults. Without arguments no loader is fetched,
        // and the loader-guarded paths do nothing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId", "");
            videoType = arguments.getString("videoType", "publishlist");
            position = arguments.getString("position", "");
            String tag = arguments.getString("tag", "");
            pageLoader = LoaderCache.getInstance().getLoader(userId, videoType, tag);
        }

        if (pageLoader != null) {
            pageLoader.addListener(this);
        }
        // Only the first registered CommentCaller is used. With none, commentService stays null
        // and the comment dialogs are skipped.
        ServiceLoader<CommentCaller> services = ServiceLoader.load(CommentCaller.class);
        Iterator<CommentCaller> iterator = services.iterator();
        if (iterator.hasNext()) {
            commentService = iterator.next();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the shared cached loader so that its later results are not delivered to
        // this fragment after destruction.
        if (pageLoader != null) {
            pageLoader.removeListener(this);
        }
        if (playPageView != null) {
            playPageView.onDetach();
        }
        statTracker.release();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (playPageView != null) {
            playPageView.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playPageView != null) {
            playPageView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playPageView != null) {
            // Passes the fragment's hidden state to the player's visibility update.
            playPageView.updateUserVisibility(isHidden());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (playPageView != null) {
            playPageView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playPageView != null) {
            playPageView.deactivate();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        globalViewModel = GlobalViewModel.getGlobalViewModel(getActivity());
        // initViews must come first because onResume2 and preparePlayer both use playPageView.
        initViews(view);
        onResume2();
        playPageView.preparePlayer();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        ExposureReporter.reportExposure(getContext(), getModuleId(), "2004", "", getVisibleDuration());
    }

    @Override
    public void remove(int position) {
        // Positions outside 0 to size-1 are ignored. Removing the last item finishes the activity.
        // Otherwise the shortened list is re-set and only that row is animated out, so removing
        // index 1 from three items leaves two and notifies removal at 1.
        if (position >= items.size()) {
            return;
        }
        if (position < 0) {
            return;
        }
        items.remove(position);
        if (items.isEmpty()) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            playPageView.setAdapterData(items);
            UgcPlayPageView.getAdapter(playPageView).notifyItemRemoved(position);
        }
    }

    @Override
    public String getCurrentPageName() {
        return videoType;
    }

    @Override
    public String getModuleId() {
        // Returns 1005 when the listed user is the signed-in SSO id and 1006 otherwise; the value
        // tags stats reports and comment params.
        if (userId.equals(AccountManager.getInstance().getSsoId())) {
            return "1005";
        }
        return "1006";
    }

    @Override
    public int getDuration() {
        return pageFlag;
    }

    @Override
    public int getState() {
        return currentTabIndex;
    }

    @Override
    public String getVideoId() {
        // Returns the loader's page as a string and requires a loader.
        return String.valueOf(pageLoader.getPage());
    }

    @Override
    public boolean isBuffering() {
        return pendingRefresh;
    }

    @Override
    public boolean isLooping() {
        return commentShown;
    }

    @Override
    public boolean isMuted() {
        return listEmpty;
    }

    @Override
    public boolean isPlaying() {
        return isVisible();
    }

    @Override
    public void onLoadMore() {
        if (pageLoader != null) {
            pageLoader.loadMore();
        }
    }

    @Override
    public void onResume2() {
        // With a loader, the view state and the load-more footer are updated from hasMore before
        // the cached items are filtered into VideoListDataCallback.
        if (pageLoader != null) {
            playPageView.updateViewState();
            playPageView.setFooterStatus(pageLoader.hasMore());
            loadItemsAsync(pageLoader.getItems(), new VideoListDataCallback(this));
        }
    }

    @Override
    public void onLoadDone(int mode) {
        commentShown = false;
    }

    @Override
    public void onLoadStart(int mode) {
        commentShown = true;
        pendingRefresh = false;
    }

    @Override
    public void setDuration(int duration) {
        pageFlag = duration;
    }

    /**
     * 处理沉浸式
     */
    public final void initViews(View view) {
        // The fake bar is sized to the status bar height, and the back icon gets the same top
        // padding, so both sit below the status bar.
        View fakeBar = view.findViewById(R.id.fakebar);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fakeBar.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getContext());
        fakeBar.setLayoutParams(layoutParams);
        view.findViewById(R.id.fl_comment_holder).setOnClickListener(new VideoListClickHandler(VideoListFragment.this));
        ImageView viewById = view.findViewById(R.id.iv_video_back);
        viewById.setPadding(0, ScreenUtil.getStatusBarHeight(view.getContext()), 0, 0);
        viewById.setOnClickListener(this);
        commentHintView = view.findViewById(R.id.tv_comment_hint);
        playPageView = view.findViewById(R.id.pp_video_player);
        // The player view takes this fragment in four roles, and pull-to-refresh is turned off.
        playPageView.attachFragment(this);
        playPageView.setViewModel(this);
        playPageView.setPlayPageViewInterface(this);
        playPageView.setOnVideoControllerViewListener(this);
        playPageView.setEnableRefresh(false);
    }

    /**
     * Drops failed uploads (type -1) and videos whose state is not 0, and keeps the input order.
     * For example, five items with one of type -1 and one in state 1 give three to the callback.
     */
    public final void loadItemsAsync(List<VideoFeed.VideoInfo> items, FeedbackCallback<List<VideoFeed.VideoInfo>> callback) {
        // Filter the items in the background before handing them to the callback
        Observable.create((ObservableOnSubscribe<List<VideoFeed.VideoInfo>>) emitter -> {
            // The input list is read on the IO thread. The single emitted list is delivered on the
            // main thread because of observeOn, so the callback may touch views.
            List<VideoFeed.VideoInfo> displayItems = new ArrayList<>();
            for (VideoFeed.VideoInfo item : items) {
                if (item.getItem().getType() == -1
                        || item.getItem().getState() != 0) {
                    continue;
                }
                displayItems.add(item);
            }
            emitter.onNext(displayItems);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * Finds the index of the first item whose id equals the position argument, for example 1 for
     * ids a, b, c when position is b. Falls back to 0 when nothing matches or the list is empty.
     */
    public final int findItemPosition(List<VideoFeed.VideoInfo> items) {
        for (int i = 0; i < items.size(); i++) {
            VideoFeed.VideoInfo item = items.get(i);
            if (position.equals(item.getItem().getId())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onItemSelected(int position, VideoFeed.VideoInfo item) {
        // Records the selection for submitComment. It publishes a TrafficInfo snapshot of the item
        // as the shared user info and sets the connected flag to whether userId differs from the
        // item's play url. It then passes the index to the loader's setMode.
        selectedItem = item;
        if (globalViewModel != null) {
            globalViewModel.getUserInfo().setValue(TrafficInfo.fromSnapshot(item));
            globalViewModel.getNetworkConnected().setValue(!userId.equals(item.getUrls().getPlayUrl()));
        }
        if (pageLoader != null) {
            pageLoader.setMode(position);
        }
    }

    @Override
    public void onLikeClick(View view, int position, VideoFeed.VideoInfo item) {
        // On the publish list, when the signed-in SSO id equals the item's play url, the tap opens
        // the delete confirmation. Otherwise it goes to statTracker and is reported.
        if (videoType.equals("publishlist") && AccountManager.getInstance().getSsoId()
                .equals(item.getUrls().getPlayUrl())) {
            openCommentFromId(position, item.getItem().getId(), item.getOwner().getName());
        } else {
            statTracker.onLikeClick(view, position, item);
            ExposureReporter.reportExposure(getContext(), getModuleId(), "2002", "", getVisibleDuration());
        }
    }

    @Override
    public void onCommentClick(View view, int position, VideoFeed.VideoInfo item) {
        // Ignored unless resumed. The exposure report is sent even when no comment service exists.
        if (!isResumed()) {
            return;
        }
        if (commentService != null && item != null) {
            String addr = "";
            if (item.getOwner() != null) {
                addr = item.getOwner().getName();
            }
            CommentParams params = new CommentParams(item.getItem().getId(), item.getTag().getLabel(),
                    item.getUrls().getPlayUrl(), item.getPlayback().getProgress(),
                    addr,
                    getModuleId()
            );
            commentService.showCommentDialog(getChildFragmentManager(), params);
        }
        ExposureReporter.reportExposure(getContext(), getModuleId(), "2001", "", getVisibleDuration());
    }

    @Override
    public void onStateChanged(View view, int position, VideoFeed.VideoInfo item) {
        // Finishes the activity when userId equals the item's play url; otherwise the presenter
        // handles it.
        if (userId.equals(item.getUrls().getPlayUrl())) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            statTracker.onStateChanged(view, position, item);
        }
    }

    public final void observeComment(Comment comment) {
        // The observer is bound to this fragment's lifecycle and receives both the fragment and
        // the sent comment.
        VideoApi.observeComments(comment).observe(this,
                new CommentSendObserver(VideoListFragment.this, comment));
    }

    @Override
    public void setPosition(int position) {
        currentTabIndex = position;
    }

    @Override
    public void onSuccess(int mode, List<VideoFeed.VideoInfo> items, boolean hasMore) {
        // Only a mode-0 load can set listEmpty, and any other load clears it. Results are filtered
        // only once the player view exists.
        listEmpty = mode == 0 && items.isEmpty();
        if (playPageView != null) {
            loadItemsAsync(items, new VideoListLoadCallback(VideoListFragment.this, hasMore));
        }
    }

    @Override
    public void onError(int mode, ApiError error) {
        pendingRefresh = true;
        errorCode = error.getCode();
    }

    @Override
    public int getPosition() {
        return errorCode;
    }

    @Override
    public void onFeedbackClick(View view, int position, String feedback, VideoFeed.VideoInfo item) {
        statTracker.onFeedbackClick(view, position, feedback, item);
    }

    @Override
    public void onTopicClick(View view, int position, VideoFeed.VideoInfo item) {
        statTracker.onTopicClick(view, position, item);
    }

    public final void openCommentFromId(int position, String id, String addr) {
        // Reports the action, then shows the delete dialog. Its listener carries the position, id
        // and owner name back to this fragment.
        ExposureReporter.reportExposure(getContext(), getModuleId(), "2015", "", getVisibleDuration());
        DialogHelper.showDeleteDialog(getContext(), new ReportDialogClickListener(VideoListFragment.this,
                position, id, addr));
    }

    public final void observeCommentList(final int position, String id) {
        // Fetches the video detail with a DeleteVideoCallback that carries the id and list
        // position.
        VideoApi.fetchVideoDetail(id, new DeleteVideoCallback(VideoListFragment.this, id, position));
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public int getStartPosition() {
        // Always 0; the player starts at the first item.
        return 0;
    }
}
