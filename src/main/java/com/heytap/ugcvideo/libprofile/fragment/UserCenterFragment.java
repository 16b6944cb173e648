/*
 * Profile screen fragment that shows a user header, a collapsing app bar and two tabbed feed
 * pages, all drawn from one TrafficInfo held in userModel. onViewCreated binds the views,
 * registers this fragment as app bar offset and pager listener, then observes the activity-scoped
 * GlobalViewModel user info. Each delivered value clears the pager adapter, stores the model and
 * calls refreshUserInfo. refreshUserInfo redraws the header and calls refreshTabs, which builds
 * the adapter once and afterwards only rewrites the two tab titles. observeUserInfo refetches the
 * current user on resume or when the fragment is shown again, and does nothing until a model
 * exists.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.ui.model.VideoFeed;
import app.stats.TrafficInfo;
import app.util2.ExposureReporter;
import app.util2.ImageLoader2;
import app.util2.ScreenUtil;
import app.profile.callback.UserCenterEditClickHandler;
import app.profile.callback.UserCenterSettingsClickHandler;
import app.profile.feed.ui.FeedStatusListener;
import app.profile.request.VideoApi;
import app.tab.TabPage;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.adapter.ProfilePagerAdapter;
import com.heytap.ugcvideo.libprofile.widget.UserCenterContentView;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserCenterFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, FeedStatusListener, ViewPager.OnPageChangeListener {
    /**
     * Current profile model, null until a user info value arrives; refreshUserInfo and
     * createTabItems dereference it without a check, so it must be set before they run.
     */
    public TrafficInfo userModel;
    /**
     * name in small
     */
    public TextView usernameSmallView;

    public AppBarLayout appBarLayout;

    public AppCompatImageView blurImageView;
    public UserCenterContentView contentView;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public ProfilePagerAdapter pagerAdapter;
    /**
     * Last pager page selected while visible; onPageSelected does not record selections made while
     * hidden.
     */
    public int currentPageIndex;

    /**
     * Show Tabs
     */
    public final void refreshTabs() {
        // Nothing happens without a model. With no adapter, the tabs are built from the model and
        // page 0 is selected without animation. Otherwise only the titles of tabs 0 and 1 are
        // rewritten, which relies on createTabItems producing exactly those two pages in that
        // order.
        if (userModel != null) {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            if (pagerAdapter == null) {
                pagerAdapter = new ProfilePagerAdapter(getChildFragmentManager(), createTabItems());
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(0, false);
            } else {
                // The label and count text are joined with no separator, so a label followed by a
                // count text of 12 shows as the label immediately followed by 12.
                String title = String.format(Locale.getDefault(), "%s%s",
                        getString(R.string.me_works), userModel.getSentCountText());
                tabLayout.getTabAt(0).setText(title);
                String liked = String.format(Locale.getDefault(), "%s%s",
                        getString(R.string.me_liked_works), userModel.getReceivedCountText());
                tabLayout.getTabAt(1).setText(liked);
            }
        }
    }

    /**
     * 隐藏tab
     */
    public void hideTabs() {
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Always true here, so initHeaderViews shows iv_user_back and hides the settings icon, and the
     * content view gets setShowUserCenter(false).
     */
    public boolean isSelfProfile() {
        return true;
    }

    public final void openSettings() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/setting/settingActivity").navigation();
    }

    public final void refreshUserInfo() {
        // The summary is loaded as an image into the blurred background only when non-empty. The
        // subtitle goes to the small name and the whole model to the content view before the tabs
        // are refreshed.
        if (!TextUtils.isEmpty(userModel.getSummary())) {
            ImageLoader2.loadImage(blurImageView, userModel.getSummary());
        }
        usernameSmallView.setText(userModel.getSubtitle());
        contentView.setUserModel(userModel);
        refreshTabs();
    }

    public final void showAvatarPhoto(View view) {
        // Returns early with no model or an empty summary, since the summary is the url passed to
        // the photo screen.
        if (userModel == null) return;
        String summary = userModel.getSummary();
        if (TextUtils.isEmpty(summary)) return;

        Postcard card = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/profile/showPhotoActivity").withString("url", summary);

        // On Lollipop and later, with an attached activity, the tapped view is paired with the
        // transition_avatar name for a shared-element transition; otherwise the screen opens
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, getString(R.string.transition_avatar));
            card.withOptionsCompat(activityOptionsCompat);
        }
        card.navigation(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_center, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listeners added in initContentViews; each field is null-checked because
        // onViewCreated may not have run.
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Ignored before the views exist. Becoming visible again refetches the user info, matching
        // what onResume does for a visible fragment.
        if (viewPager == null) {
            return;
        }
        if (hidden) {
            int pageIndex = currentPageIndex;
        }
        if (!hidden) {
            observeUserInfo();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The ratio runs from 0 when expanded to 1 when collapsed. With a range of 400 and an
        // offset of -100, it is 0.25: the small name shows at 0.25 alpha and the content at 0.75.
        // The toolbar gets the theme background only at the exact full range and is transparent
        // otherwise.
        int abs = Math.abs(verticalOffset);
        float ratio = abs * 1.0F / appBarLayout.getTotalScrollRange();
        usernameSmallView.setAlpha(ratio);
        contentView.setAlpha(1 - ratio);

        if (abs == appBarLayout.getTotalScrollRange()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.getContext(), R.color.theme_background_color));
        } else {
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (isHidden()) {
            return;
        }
        this.currentPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment refetches; a hidden one waits for onHiddenChanged(false).
        if (!isHidden()) {
            observeUserInfo();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before observeGlobalModel, because its observer calls
        // refreshUserInfo, which writes to those fields.
        initHeaderViews(view);
        initContentViews(view);
        observeGlobalModel();
    }

    @Override
    public void onUserInvisible() {
        ExposureReporter.reportExposure(getContext(), "1006", "2013", "", getVisibleDuration());
    }

    public int getStatusBarHeight() {
        return ScreenUtil.getStatusBarHeight(getContext());
    }

    /**
     * Builds the published page and then the liked page. Both are keyed by the model's getTitle
     * value and report load state back to this fragment through FeedStatusListener. The tab order
     * is what refreshTabs and onLikeCountChanged rely on when they use indexes 0 and 1.
     */
    public List<TabPage> createTabItems() {
        List<TabPage> items = new ArrayList<>();
        PublishedPageFragment publishFragment = new PublishedPageFragment();
        publishFragment.setUserId(userModel.getTitle());
        publishFragment.setLoadStateListener(UserCenterFragment.this);
        String title = String.format(Locale.getDefault(), "%s%s", getString(R.string.me_works), userModel.getSentCountText());
        items.add(new TabPage(title, publishFragment, null));
        LikedPageFragment likedPageFragment = new LikedPageFragment();
        likedPageFragment.setUserId(userModel.getTitle());
        likedPageFragment.setLoadStateListener(UserCenterFragment.this);
        String title2 = String.format(Locale.getDefault(), "%s%s", getString(R.string.me_liked_works), userModel.getReceivedCountText());
        items.add(new TabPage(title2, likedPageFragment, null));
        return items;
    }

    public void observeUserInfo() {
        if (this.userModel == null) return;
        // The lambda's userModel is the fetched value and shadows the field. Each non-null result
        // replaces the field and redraws. The observer is bound to this fragment's lifecycle.
        VideoApi.observeUserInfo(this.userModel.getTitle()).observe(UserCenterFragment.this, userModel -> {
            if (userModel != null) {
                this.userModel = userModel;
                refreshUserInfo();
            }
        });
    }

    public TrafficInfo getUserModel() {
        return userModel;
    }

    public final void notifyGlobalChange() {
        GlobalViewModel.getGlobalViewModel(getActivity()).getLoginStatus().setValue(true);
    }

    public void observeGlobalModel() {
        // Uses the model scoped to the host activity, so user info set there by another fragment
        // in the same activity, as VideoListFragment.onItemSelected does, reaches
        // onUserInfoChanged.
        GlobalViewModel.getGlobalViewModel(getActivity()).getUserInfo().observe(UserCenterFragment.this, this::onUserInfoChanged);
    }

    public final void initHeaderViews(View view) {
        usernameSmallView = view.findViewById(R.id.tv_username_small);
        AppCompatImageView imageView = view.findViewById(R.id.iv_user_back);
        AppCompatImageView setting = view.findViewById(R.id.iv_menu_setting);
        // The two header icons are mutually exclusive. Both get click handlers below even when
        // hidden.
        if (isSelfProfile()) {
            imageView.setVisibility(View.VISIBLE);
            setting.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            setting.setVisibility(View.VISIBLE);
        }
        imageView.setOnClickListener(new UserCenterEditClickHandler(UserCenterFragment.this));
        setting.setOnClickListener(new UserCenterSettingsClickHandler(UserCenterFragment.this));
    }

    public final void initContentViews(View view) {
        blurImageView = view.findViewById(R.id.iv_user_blur_image);
        appBarLayout = view.findViewById(R.id.userCenter_appbar);
        contentView = view.findViewById(R.id.userCenter_content);
        // The content view receives the inverse of isSelfProfile.
        contentView.setShowUserCenter(!isSelfProfile());
        toolbar = view.findViewById(R.id.userCenter_toolbar);
        viewPager = view.findViewById(R.id.userCenter_viewpager);
        viewPager.addOnPageChangeListener(this);
        tabLayout = view.findViewById(R.id.userCenter_tab);
        // The tabs take their titles from the pager adapter, so titles supplied through TabPage
        // appear once refreshTabs sets the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // Top padding equal to the status bar height keeps the toolbar contents below the status
        // bar.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        appBarLayout.addOnOffsetChangedListener(this);
        contentView.setOnBigAvatarClickListener(this::showAvatarPhoto);
    }

    public void onUserInfoChanged(TrafficInfo userInfo) {
        // Clearing the adapter makes refreshTabs build new pages for the new user instead of only
        // retitling the old ones. The app bar is then expanded.
        pagerAdapter = null;
        this.userModel = userInfo;
        refreshUserInfo();
        onStatusChanged(true);
    }

    public void onLikeCountChanged(VideoFeed.VideoInfo videoInfo) {
        if (userModel == null) {
            return;
        }
        // Moves the liked count by one: up when the video's isAutoPlay flag is true and down
        // otherwise, so 5 becomes 6 or 4. Tab 1's title is then rewritten with the new count text.
        userModel.setReceivedCount(videoInfo.getPlayback().isAutoPlay() ? userModel.getReceivedCount() + 1 : userModel.getReceivedCount() - 1);
        String title = String.format(Locale.getDefault(), "%s%s", getString(R.string.me_liked_works), userModel.getReceivedCountText());
        tabLayout.getTabAt(1).setText(title);
    }

    @Override
    public void onStatusChanged(boolean expanded) {
        // Expands or collapses the app bar; skipped before the views are bound.
        if (appBarLayout != null) {
            appBarLayout.setExpanded(expanded);
        }
    }
}
