/*
 * Runs the home video feed: it hosts a UgcPlayPageView, forwards lifecycle calls to it, and feeds
 * it from HomeViewModel through observers tied to the view lifecycle. Selecting a page records its
 * position in pageState. That position, together with playback progress and preference flags,
 * decides which one-time guide animation goes into the guide container. Comment clicks open a
 * CommentDialogFragment that is reused until another item is selected. A logout or a third-party
 * account update resets the shared player and reloads the feed. The views must be set up in
 * onViewCreated before the view model, because initViewModel hands the model to playPageView and
 * loads the first page.
 */
package com.heytap.ugcvideo.libhome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import app.account.AccountInfo;
import app.account.AccountListener;
import app.account.AccountManager;
import app.ui.comment.CommentParams;
import app.ui.model.VideoFeed;
import app.stats.TrafficInfo;
import app.util2.ExposureReporter;
import app.util2.PreferenceUtil;
import app.util2.ScreenUtil;
import home.fragment.listeners.ContainerDismissListener;
import home.fragment.listeners.ContainerHideDismissListener;
import home.fragment.listeners.FeedListObserver;
import home.fragment.listeners.FooterStatusObserver;
import home.fragment.listeners.RefreshObserver;
import home.fragment.listeners.TopicDismissListener;
import jalvimex.exo.manager.PlayerController;
import app.playpage.listener.PlayerCallback;
import app.playpage.listener.VideoActionListener;
import app.playpage.listener.VideoActionPresenter;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.dialog.CommentDialogFragment;
import com.heytap.ugcvideo.libhome.viewmodel.HomeViewModel;
import com.heytap.ugcvideo.libhome.widget.LikeGuideAnimationView;
import com.heytap.ugcvideo.libhome.widget.PlayGuideAnimationView;
import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;
import com.heytap.ugcvideo.libplaypage.ScrollGuideAnimationView;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements PlayerCallback, View.OnClickListener, HeyTapVideoView.ProgressUpdateListener, VideoActionListener, AccountListener {

    /**
     * These are page positions compared with pageState: the play guide belongs to position 0, the
     * like guide to 2 and the topic tip to 4.
     */
    private static final int PLAY_GUIDE = 0;
    private static final int LIKE_GUIDE = 2;
    private static final int METADATA_PAGE = 4;

    /**
     * This is only assigned in showLikeGuide, where it records the page the like guide appeared
     * on. onProgressUpdate compares it with pageState.
     */
    public int lastPosition;
    public UgcPlayPageView playPageView;
    public HomeViewModel viewModel;
    public CommentDialogFragment commentDialogFragment;
    public int pageState;
    public GlobalViewModel globalViewModel;
    public VideoActionPresenter adapter;
    public FrameLayout guideContainer;
    /**
     * The position to scroll to once the feed updates, with -1 meaning none. It is set by remove
     * and onResume2 and cleared by applyPendingPosition.
     */
    public int pendingPosition = -1;

    public static UgcPlayPageView getPlayPageView(HomeFragment fragment) {
        return fragment.playPageView;
    }

    public static void consumePendingPosition(HomeFragment fragment) {
        fragment.applyPendingPosition();
    }

    public static FrameLayout getGuideContainer(HomeFragment fragment) {
        return fragment.guideContainer;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new VideoActionPresenter();
        // The presenter is created here and released in onDestroy, so onDestroy assumes this has
        // run.
        adapter.bind(getActivity(), getModuleId(), "2004");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        if (playPageView != null) {
            playPageView.onDetach();
        }
        adapter.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the first-open flag and removes the account listener that onViewCreated added.
        super.onDestroyView();
        PreferenceUtil.setFirstOpenHome(getContext(), false);
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (playPageView != null) {
            playPageView.onHiddenChanged(hidden);
        }
        // When the page is hidden, an exposure with the visible duration is reported under this
        // module id.
        if (hidden) {
            ExposureReporter.reportExposure(getContext(), getModuleId(), "2004", "", getVisibleDuration());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playPageView != null)
            playPageView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playPageView != null)
            playPageView.updateUserVisibility(isHidden());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (playPageView != null)
            playPageView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playPageView != null)
            playPageView.deactivate();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initViewModel uses playPageView and initViewModel then
        // loads the first page.
        initViews(view);
        initViewModel();
        globalViewModel = GlobalViewModel.getGlobalViewModel(getActivity());
        AccountManager.getInstance().addListener(this);
        playPageView.preparePlayer();
    }

    @Override
    public void onAccountUpdated(AccountInfo account, boolean fromThirdParty) {
        // Only updates flagged as coming from a third party reset the players. Other updates are
        // ignored.
        if (fromThirdParty) {
            releasePlayers();
        }
    }

    @Override
    public void onLogout() {
        releasePlayers();
    }

    @Override
    public void onUsernameChanged(String name) {

    }

    @Override
    public void onAvatarChanged(String avatar) {

    }

    @Override
    public void remove(int position) {
        // After removing the item, the same position is stored as pending, so that
        // applyPendingPosition can scroll there later.
        viewModel.removeItem(position);
        setPendingPosition(position);
    }

    @Override
    public void onItemSelected(int position, VideoFeed.VideoInfo video) {
        pageState = position;
        boolean isFirstEnter = PreferenceUtil.isFirstEnterHome(getContext());
        // The play guide shows only on position 0 while the first-enter flag is set. The flag is
        // cleared right away, so it shows once, and the shared player is paused while it runs.
        if (position == PLAY_GUIDE && isFirstEnter) {
            showPlayGuide();
            PlayerController.getInstance(getContext()).pause();
            PreferenceUtil.setFirstEnterHome(getContext(), false);
        }
        if (position == LIKE_GUIDE) {
            showLikeGuide();
        }
        // The cached comment fragment belongs to the previous video. Dropping it makes the next
        // comment click build one with this item's params.
        if (commentDialogFragment != null) {
            commentDialogFragment.clearDialog();
            commentDialogFragment = null;
        }
        if (globalViewModel != null) {
            // Publishes a TrafficInfo snapshot of the selected video to the activity-wide view
            // model.
            globalViewModel.getUserInfo().setValue(TrafficInfo.fromSnapshot(video));
        }
    }

    @Override
    public void onLoadMore() {
        viewModel.requestRefresh();
    }

    @Override
    public void onProgressUpdate(long pos, long buffer, long total) {
        // This is the float ratio of position to total. For example, 8000 of 10000 gives 0.8, the
        // trigger point below. With total 0 the ratio is taken as 0, so nothing fires until the
        // duration is known.
        final float percent = total > 0 ? ((float) pos) * 1.0f / total : 0f;
        // The scroll guide fires on page 0 once playback reaches 80% while the first-open flag is
        // set. The flag is cleared before the guide shows, so later updates skip it.
        if (pageState == PLAY_GUIDE && percent >= 0.8 && PreferenceUtil.isFirstOpenHome(getContext())) {
            PreferenceUtil.setFirstOpenHome(getContext(), false);
            showScrollGuide();
        }
        // On page 4 past 80%, the topic tip is requested whenever lastPosition differs from 4. The
        // condition holds on each such progress update.
        if (pageState == METADATA_PAGE && percent >= 0.8 && lastPosition != pageState) {
            playPageView.showTopicTipAt(pageState);
        }
    }

    @Override
    public void onCommentClick(View itemView, int position, VideoFeed.VideoInfo item) {
        // A null item is ignored. A missing owner leaves the title empty.
        if (item == null) {
            return;
        }
        String title = "";
        // A new fragment is built only when none is cached, so repeated clicks on the same item
        // reuse it. Its guard in showNow also drops a second show while one is up.
        if (commentDialogFragment == null) {
            if (item.getOwner() != null) {
                title = item.getOwner().getName();
            }
            commentDialogFragment = CommentDialogFragment.newInstance(
                    new CommentParams(
                            item.getItem().getId(),
                            item.getTag().getLabel(),
                            item.getUrls().getPlayUrl(),
                            item.getPlayback().getProgress(),
                            title,
                            getModuleId()
                    )
            );
        }
        // As a child fragment, the sheet is destroyed together with this fragment.
        commentDialogFragment.showNow(getChildFragmentManager(), "comment_dialog");
        // Each click reports an exposure event under this module id.
        ExposureReporter.reportExposure(getContext(), getModuleId(), "2001", "", getVisibleDuration());
    }

    @Override
    public void onFeedbackClick(View view, int position, String type, VideoFeed.VideoInfo item) {
        adapter.onFeedbackClick(view, position, type, item);
    }

    @Override
    public void onLikeClick(View view, int position, VideoFeed.VideoInfo item) {
        adapter.onLikeClick(view, position, item);
        ExposureReporter.reportExposure(getContext(), getModuleId(), "2002", "", getVisibleDuration());
    }

    @Override
    public void onTopicClick(View view, final int position, VideoFeed.VideoInfo item) {
        adapter.onTopicClick(view, position, item);
    }

    @Override
    public void onStateChanged(View view, int position, VideoFeed.VideoInfo item) {
        adapter.onStateChanged(view, position, item);
    }

    @Override
    public boolean isPlaying() {
        // Playback is treated as active whenever this fragment is visible.
        return isVisible();
    }

    @Override
    public void onClick(View v) {

    }

    public void releasePlayers() {
        // Unbinds the view from the shared controller before prepare. It then resets the feed,
        // tears down the page's player and loads the feed again for the new account.
        PlayerController.getInstance(getContext()).bindVideoView(null);
        PlayerController.getInstance(getContext()).prepare();
        if (viewModel != null) {
            viewModel.reset();
        }
        if (playPageView != null) {
            playPageView.onDetach();
            playPageView.clear();
            refreshPlayPage();
        }
    }

    public final void initViewModel() {
        // The view model is scoped to this fragment. Its observers follow the view lifecycle, so
        // they stop when the view is destroyed, while the model itself outlives the view.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        playPageView.setViewModel(viewModel);
        viewModel.observeFeedItems().observe(getViewLifecycleOwner(), new FeedListObserver(this));
        viewModel.observeRefreshing().observe(getViewLifecycleOwner(), new FooterStatusObserver(this));
        viewModel.observeFeedPages().observe(getViewLifecycleOwner(), new RefreshObserver(this));

        // This loads the first page and sets the pending position to 0, so the list scrolls to the
        // top once items arrive.
        onResume2();
    }

    public void refreshPlayPage() {
        playPageView.startRefresh();
    }

    public final void setPendingPosition(int position){
        pendingPosition = position;
    }

    public final void applyPendingPosition(){
        // This does nothing when no position is pending. Otherwise it scrolls once and resets to
        // -1, so a single update never scrolls twice.
        if(pendingPosition >= 0) {
            playPageView.scrollToPosition(pendingPosition);
            pendingPosition = -1;
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Returns the fragment itself, not its view lifecycle owner.
        return this;
    }

    @Override
    public String getModuleId() {
        return "1001";
    }

    @Override
    public void onResume2() {
        viewModel.loadNextPage();
        setPendingPosition(0);
    }

    public final void showLikeGuide() {
        if (getContext() == null) {
            return;
        }
        // The like guide shows at most once: it returns when the preference says the guide was
        // already shown, and sets that preference at the end.
        if (PreferenceUtil.isShowLikeGuideAnim(getContext())) {
            return;
        }
        // Recording the current page here is what later lets onProgressUpdate compare pages for
        // the topic tip.
        lastPosition = pageState;
        this.guideContainer.setVisibility(View.VISIBLE);
        LikeGuideAnimationView likeGuideAnimationView = new LikeGuideAnimationView(getContext());
        likeGuideAnimationView.setDismissListener(new ContainerHideDismissListener(this));
        // The container is emptied first so that only one guide view is ever inside it.
        this.guideContainer.removeAllViews();
        this.guideContainer.addView(likeGuideAnimationView);
        likeGuideAnimationView.startGuideAnimations();
        PreferenceUtil.setShowLikeGuideAnim(getContext(), true);
    }

    public final void showPlayGuide() {
        if (getContext() == null) {
            return;
        }
        // This method checks no preference itself. Its caller, onItemSelected, gates it with the
        // first-enter flag.
        this.guideContainer.setVisibility(View.VISIBLE);
        PlayGuideAnimationView playGuideAnimationView = new PlayGuideAnimationView(getContext());
        playGuideAnimationView.setDismissListener(new TopicDismissListener(this));
        this.guideContainer.removeAllViews();
        this.guideContainer.addView(playGuideAnimationView);
        playGuideAnimationView.startAnimations();
    }

    public final void showScrollGuide() {
        if (PreferenceUtil.isShowScrollGuideAnim(getContext())) {
            return;
        }
        // Detaches the play page's snap helper, then, if the fragment still has a context, puts a
        // scroll guide in the container. The guide targets the play page's RecyclerView, and the
        // preference is set so the guide shows once.
        playPageView.detachSnapHelper();
        if (getContext() == null) {
            return;
        }
        this.guideContainer.setVisibility(View.VISIBLE);
        ScrollGuideAnimationView scrollGuideAnimationView = new ScrollGuideAnimationView(getContext());
        scrollGuideAnimationView.setTargetView(playPageView.getRecyclerView());
        scrollGuideAnimationView.setDismissListener(new ContainerDismissListener(this));
        this.guideContainer.removeAllViews();
        this.guideContainer.addView(scrollGuideAnimationView);
        scrollGuideAnimationView.startAnimations();
        PreferenceUtil.setShowScrollGuideAnim(getContext(), true);
    }

    /**
     * 初始化控件
     */
    public final void initViews(View rootView) {
        View fakeBar = rootView.findViewById(R.id.fakebar);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fakeBar.getLayoutParams();

        // Sizes the placeholder bar to the status bar height.
        layoutParams.height = ScreenUtil.getStatusBarHeight(getContext());
        fakeBar.setLayoutParams(layoutParams);

        playPageView = rootView.findViewById(R.id.pp_video_player);
        playPageView.attachFragment(this);
        playPageView.setPlayPageViewInterface(this);
        playPageView.setEnableRefresh(true);
        playPageView.setProgressUpdateListener(this);
        playPageView.setOnVideoControllerViewListener(HomeFragment.this);
        playPageView.setPageId("2004");

        FrameLayout animationContainer = rootView.findViewById(R.id.fl_animation_container);
        this.guideContainer = animationContainer;
        boolean isFirstEnter = PreferenceUtil.isFirstEnterHome(getContext());
        // The topic button stays hidden until the user has entered the home page once.
        playPageView.setTopicButtonVisible(!isFirstEnter);
    }
}
