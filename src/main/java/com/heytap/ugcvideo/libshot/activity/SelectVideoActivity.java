/*
 * Runs the screen where the user picks a local video: a tabbed pager shows one fragment per video
 * folder from VideoCacheManager, and a player above it previews the selected video. The selection
 * lives in SelectVideoViewModel and is observed here. Helper listeners are built with this
 * activity, and static access methods expose its playback and pager to outside code. initData
 * registers for cache and player callbacks and starts a scan; later folder additions and removals
 * update the pager and reselect a video. errorCode keeps the last playback error so the next-step
 * action can refuse to proceed, and onStop reports the stay with a channel key derived from the
 * current tab.
 */
package com.heytap.ugcvideo.libshot.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import jalvimex.exo.manager.PlayerController;
import jalvimex.exo.manager.PlayerListener;
import app.util2.ExposureReporter;
import app.util2.ScreenUtil;
import app.util2.ToastUtils;
import ui.shot.listener.SelectVideoAppBarListener;
import ui.shot.listener.SelectVideoControlListener;
import ui.shot.listener.SelectVideoDataObserver;
import ui.shot.listener.SelectVideoPageListener;
import video.picker.model.VideoFolder;
import video.picker.model.VideoItem;
import app.cache.VideoCacheManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.view.PlayVideoControlView;
import com.heytap.ugcvideo.libshot.viewmodel.SelectVideoViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered under this ARouter path so it can be opened by path rather than by class.
 */
@Route(path = "/shot/Activity/selectVideo")
public class SelectVideoActivity extends BaseActivity implements VideoCacheManager.CategoryListener,
        PlayerListener {

    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public HeyTapVideoView playerView;
    public PlayVideoControlView controlView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public CategoryPagerAdapter pagerAdapter;
    public SelectVideoViewModel viewModel;

    /**
     * Last playback error: set to 0 by initData and by each playVideo call with a video, and set
     * by onPlayError; any negative value blocks goToPostVideo and picks the toast in
     * showPlayError.
     */
    public int errorCode;

    /**
     * Static bridges that let code outside the class pause, resume, seek, play or read the pager
     * adapter of a given activity; each only delegates to the instance method.
     */
    public static void accessPausePlayback(SelectVideoActivity activity) {
        activity.pausePlayback();
    }

    public static void accessResumePlayback(SelectVideoActivity activity) {
        activity.resumePlayback();
    }

    public static CategoryPagerAdapter accessPagerAdapter(SelectVideoActivity activity) {
        return activity.pagerAdapter;
    }

    public static void accessSeekTo(SelectVideoActivity activity, long position) {
        activity.seekTo(position);
    }

    public static void accessPlayVideo(SelectVideoActivity activity, VideoItem video) {
        activity.playVideo(video);
    }

    /**
     * 下一步：跳转到发布视频页面
     */
    public final void goToPostVideo() {
        // A pending negative player error stops navigation and shows the error toast again
        // instead.
        if (errorCode < 0) {
            showPlayError();
            return;
        }
        VideoItem selectedVideo = viewModel.getSelectedVideo().getValue();
        // Nothing happens when no video is selected; a video that fails isSupported gets the
        // pixel-limit toast instead of opening the post screen.
        if (selectedVideo != null) {
            if (selectedVideo.isSupported()) {
                ARouter.getInstance().build("/shot/activity/postVideo")
                        .withSerializable("video_info", selectedVideo)
                        .navigation();
            } else {
                ToastUtils.showToast(SelectVideoActivity.this, getResources().getString(R.string.local_video_pixel_limit_tips));
            }
        }

    }

    /**
     * Maps a folder display name to the channel key used in the exposure report, e.g. "QQ" gives
     * "qq"; any name not listed gives "recent". The name must not be null, since switching on a
     * null String throws NullPointerException.
     */
    public String mapShareChannel(String name) {
        switch (name) {
            case "微信":
                return "wechat";
            case "QQ":
                return "qq";
            case "微博":
                return "weibo";
            case "抖音":
                return "douyin";
            case "快手":
                return "kuaishou";
            case "斗鱼":
                return "douyu";
            case "陌陌":
                return "momo";
            case "UC浏览器":
                return "uc";
            default:
                return "recent";
        }
    }

    /**
     * Must run after initView, because showCategories writes to pagerAdapter and viewPager, which
     * initView creates.
     */
    public final void initData() {
        errorCode = 0;
        viewModel = ViewModelProviders.of(this).get(SelectVideoViewModel.class);
        viewModel.getSelectedVideo().observe(this, new SelectVideoDataObserver(this));
        showCategories();
        // Both listeners are registered before startScan so category callbacks from the scan reach
        // this activity; onDestroy removes them again.
        PlayerController.getInstance((Context) this).addListener(this);
        VideoCacheManager.getInstance().setCategoryListener(this);
        VideoCacheManager.getInstance().startScan();
    }

    /** Lists the cache's folders in its order and opens the current one, else the second, else the first. */
    public final void showCategories() {
        List<VideoFolder> categories = VideoCacheManager.getInstance().getCategoriesWithVideos();
        pagerAdapter.setCategories(categories);
        VideoFolder current = VideoCacheManager.getInstance().getCurrentCategory();
        // 默认分类不存在时，优先选第二个分类
        if (!categories.contains(current)) {
            // Example: folders [A, B, C] with current D missing gives B at index 1; a single
            // folder [A] gives A; an empty list leaves current unchanged and indexOf returns -1.
            if (categories.size() > 1) {
                current = categories.get(1);
            } else if (categories.size() == 1) {
                current = categories.get(0);
            }
        }
        viewPager.setCurrentItem(categories.indexOf(current));
        List<VideoItem> videos = VideoCacheManager.getInstance().getVideos(current);
        if (videos != null && videos.size() > 0) {
            // Sorts by VideoItem's natural order before taking index 0, so the preselected video
            // is the first in that order; a null or empty list selects nothing.
            Collections.sort(videos);
            VideoItem firstVideo = videos.get(0);
            viewModel.selectVideo(firstVideo);
        }
    }

    public final void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Opaque black (0xFF000000) navigation bar; the padding below moves the app bar
            // content beneath the status bar, since the screen is immersive.
            getWindow().setNavigationBarColor(-16777216);
            // 为状态栏留出空间
            ((NearAppBarLayout) findViewById(R.id.appbar)).setPadding(0, ScreenUtil.getStatusBarHeight((Context) this), 0, 0);
        }
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(R.string.string_activity_title_select_video);
        titleView.setVisibility(View.VISIBLE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setIsTitleCenterStyle(true);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new SelectVideoAppBarListener(this));
        playerView = (HeyTapVideoView) findViewById(R.id.player_view);
        // Player and control view get the same computed height so the controls overlay the video
        // exactly.
        ViewGroup.LayoutParams playerParams = playerView.getLayoutParams();
        playerParams.height = ScreenUtil.getPlayerHeight(this);
        playerView.setLayoutParams(playerParams);
        controlView = (PlayVideoControlView) findViewById(R.id.control_view);
        ViewGroup.LayoutParams controlParams = controlView.getLayoutParams();
        controlParams.height = ScreenUtil.getPlayerHeight(this);
        controlView.setLayoutParams(controlParams);
        // The control view receives progress and state updates from the player, and its callback
        // reaches the activity through SelectVideoControlListener.
        playerView.setProgressUpdateListener(controlView);
        playerView.setPlayerStateChangedListener(controlView);
        controlView.setCallback(new SelectVideoControlListener(this));
        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tabs take their titles from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new SelectVideoPageListener(this));
    }

    public final void pausePlayback() {
        PlayerController.getInstance((Context) this).pause();
    }

    public final void resumePlayback() {
        // Resume is skipped while the controller does not report itself ready to play.
        if (PlayerController.getInstance((Context) this).isReadyToPlay()) {
            PlayerController.getInstance((Context) this).resume();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_video);
        initView();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_video, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Unregisters from both shared instances so they stop calling into this destroyed
        // activity.
        PlayerController.getInstance((Context) this).removeListener(this);
        VideoCacheManager.getInstance().setCategoryListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.cancel_select) {
            finish();
            // No enter animation; the closing screen slides out with activity_slide_exit_bottom.
            overridePendingTransition(0, R.anim.activity_slide_exit_bottom);
        } else if (itemId == R.id.next_step) {
            goToPostVideo();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and then detaches the view so the shared controller no longer renders into this
        // screen while it is hidden.
        PlayerController.getInstance((Context) this).pause();
        PlayerController.getInstance((Context) this).bindVideoView(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prepare and rebind first, then replay the selected video; playVideo ignores null, so
        // nothing starts before a selection exists.
        PlayerController.getInstance((Context) this).prepare();
        PlayerController.getInstance((Context) this).bindVideoView(playerView);
        playVideo(viewModel.getSelectedVideo().getValue());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the visible tab's folder; getCategory returns null for an index past the list, and
        // then "recent" is reported.
        VideoFolder folder = pagerAdapter.getCategory(viewPager.getCurrentItem());
        ExposureReporter.reportExposure(this, "1003", "2008", folder != null ? mapShareChannel(folder.getDisplayName()) : "recent", getStayDuration());
    }

    @Override
    public void onPlayError(int errorCode) {
        // Stored before showing so a later goToPostVideo also sees the failure; the next playVideo
        // clears it to 0.
        this.errorCode = errorCode;
        showPlayError();
    }

    public final void showPlayError() {
        int errorCode = this.errorCode;
        if (errorCode < 0) {
            // Source errors get the format tip and every other negative code the generic
            // play-error tip; zero or positive codes show nothing.
            if (errorCode == PlayerController.errorTypeSource) {
                ToastUtils.showToast(this, getResources().getString(R.string.play_error_format_tips));
            } else {
                ToastUtils.showToast(this, getResources().getString(R.string.play_error_tips));
            }
        }
    }

    @Override
    public void onPlayingChanged(boolean expand) {
        // Expands the app bar with animation when expand is true, but only if it has any scroll
        // range at all.
        if (expand && appBarLayout.getTotalScrollRange() > 0) {
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public void onCategoryRemoved(VideoFolder category) {
        // After a removal the pager goes back to the first tab and selects that folder's first
        // video in list order, without the sort used in showCategories.
        pagerAdapter.removeCategory(category);
        viewPager.setCurrentItem(0);
        List<VideoItem> videos = VideoCacheManager.getInstance().getVideos(pagerAdapter.getCategory(0));
        if (videos != null && videos.size() > 0) {
            VideoItem firstVideo = videos.get(0);
            viewModel.selectVideo(firstVideo);
        }
    }

    @Override
    public void onCategoryAdded(VideoFolder category) {
        // Once the scan has ended, a picker opened during it lists and opens its folders as one opened after it.
        if (!VideoCacheManager.getInstance().scanning && !pagerAdapter.categories.equals(VideoCacheManager.getInstance().getCategoriesWithVideos())) {
            showCategories();
        }
        // addCategory ignores null and folders already listed, so a folder just listed by
        // showCategories above is not added twice.
        pagerAdapter.addCategory(category);
    }

    public final void seekTo(long position) {
        PlayerController.getInstance((Context) this).seekTo(position);
    }

    public final void playVideo(VideoItem video) {
        if (video != null) {
            // Cleared before switching source so an error from the previous video does not block
            // the new one.
            errorCode = 0;
            if (video.isSupported()) {
                playerView.setVisibility(View.VISIBLE);
                PlayerController.getInstance((Context) this).setDataSource(video.getFilePath(), true);
            } else {
                // An unsupported video hides the player and still calls prepare, then shows the
                // pixel-limit toast instead of playing.
                playerView.setVisibility(View.GONE);
                PlayerController.getInstance((Context) this).prepare();
                ToastUtils.showToast(this, getResources().getString(R.string.local_video_pixel_limit_tips));
            }
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {}

    @Override
    public void onUrlChanged(@Nullable String message) {}

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * One page per VideoFolder: categories is the tab order, and fragmentCache reuses one fragment
     * per folder until setCategories clears it.
     */
    public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

        public List<VideoFolder> categories = new ArrayList<>();
        public ArrayMap<VideoFolder, BaseFragment> fragmentCache = new ArrayMap<>();

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setCategories(@NonNull List<VideoFolder> result) {
            // A null list is treated as empty; the fragment cache is cleared because its fragments
            // belong to the old folder list.
            List<VideoFolder> newResult = result == null ? new ArrayList<>() : result;
            this.categories.clear();
            this.categories.addAll(newResult);
            this.fragmentCache.clear();

            notifyDataSetChanged();
        }

        public VideoFolder getCategory(int index) {
            // null while no folder is listed yet (the scan has not ended)
            return index < categories.size() ? categories.get(index) : null;
        }

        public void addCategory(VideoFolder category) {
            if (category != null && !categories.contains(category)) {
                categories.add(category);
                notifyDataSetChanged();
            }
        }

        public void removeCategory(VideoFolder category) {
            if (category != null && categories.contains(category)) {
                categories.remove(category);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return categories == null ? 0 : categories.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager drop and recreate every page on each
            // notifyDataSetChanged, so pages follow the current list after adds and removals.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            VideoFolder videoFolder = getCategory(position);
            if (videoFolder != null && !fragmentCache.containsKey(videoFolder)) {
                // Recent folders open the last_video fragment and all others app_video; the folder
                // is passed under the "category" key.
                String path = videoFolder.isRecent() ? "/shot/fragment/last_video" : "/shot/fragment/app_video";
                BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(path)
                        .withSerializable("category", categories.get(position))
                        .navigation();
                fragmentCache.put(videoFolder, fragment);
            }
            return fragmentCache.get(videoFolder);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the list directly, so position must be within categories.
            VideoFolder folder = categories.get(position);
            return folder != null ? folder.getDisplayName() : "";
        }
    }

}
