/*
 * Shows the signed-in account's profile, with tabs for its published and liked videos.
 * observeGlobalModel registers a one-time observer on AccountViewModel and starts a login; the
 * result reaches handleAccountResult, which fills the header and sets refreshOnShow so that
 * failures and logouts retry when the tab is shown. Account, refresh and result listeners are
 * added in onViewCreated and removed in onDestroyView. Each change of hidden state is also
 * published to GlobalViewModel's shouldRefresh, which MyPublishedFeedFragment reads to pause
 * polling and reloads.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.account.AccountInfo;
import app.account.AccountListener;
import app.account.AccountManager;
import app.events.EventDispatcher;
import app.events.RefreshListener;
import app.events.ResultListener;
import app.stats.TrafficInfo;
import app.tab.TabPage;
import app.util2.ExposureReporter;
import app.util2.ToastUtils;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.base.FeedListFragment;
import com.heytap.ugcvideo.libpublic.login.AccountViewModel;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;

import app.ui.model.VideoFeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProfileFragment extends UserCenterFragment
        implements AccountListener, RefreshListener, ResultListener {

    /**
     * True after a failed login or a logout. It gates both the retry in onHiddenChanged and the
     * handling in onAccountUpdated.
     */
    public boolean refreshOnShow;

    /**
     * A success without user details changes nothing. A failure shows the server's message, and
     * the tab asks again when it is shown next.
     */
    public final void handleAccountResult(AccountInfo accountInfo) {
        refreshOnShow = !accountInfo.isSuccess();
        if (accountInfo.isSuccess()) {
            AccountInfo.UserInfo2 userInfo = accountInfo.getUserInfo();
            if (userInfo != null) {
                TrafficInfo userTrafficModel = new TrafficInfo();
                userTrafficModel.setSummary(userInfo.getAvatar());
                // The account's sso id becomes the model title, which createTabItems passes to
                // both tabs as their user id.
                userTrafficModel.setTitle(userInfo.getSsoid());
                userTrafficModel.setSubtitle(userInfo.getUsername());
                onUserInfoChanged(userTrafficModel);

                observeUserInfo();
            }
        } else {
            // On failure only a toast is shown, and the header keeps whatever it showed before.
            ToastUtils.showToast(getContext(), accountInfo.getResultMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.getInstance().removeResultListener(this);
        EventDispatcher.getInstance().removeRefreshListener(this);
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // After a logout or a failed login, showing the tab runs the login again until a success
        // clears the flag.
        if (refreshOnShow && !hidden) {
            observeGlobalModel();
        }
        // Published on every change, hidden or not. A true value pauses the published tab's
        // polling and makes it drop first pages.
        GlobalViewModel globalViewModel =
                GlobalViewModel.getGlobalViewModel(getActivity());
        globalViewModel.getShouldRefresh().setValue(hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventDispatcher.getInstance().addRefreshListener(this);
        EventDispatcher.getInstance().addResultListener(this);
        AccountManager.getInstance().addListener(this);
    }

    @Override
    public void onRefresh() {
        // Called by the dispatcher for this registered refresh listener and reloads the user info;
        // MyPublishedFeedFragment sends such a refresh after each matched post.
        observeUserInfo();
    }

    @Override
    public void onUserInvisible() {
        // Reports how long the page was visible at the moment it becomes invisible; the id strings
        // are passed as they stand.
        ExposureReporter.reportExposure(getContext(), "1005", "2011", "", getVisibleDuration());
    }

    @Override
    public List<TabPage> createTabItems() {
        List<TabPage> items = new ArrayList<>();

		// Tab order is fixed: published works first, liked works second. Both tabs get the model
		// title as user id and this fragment as load-state listener.
		FeedListFragment videoListFragment = new MyPublishedFeedFragment();
		videoListFragment.setLoadStateListener(this);
		videoListFragment.setUserId(getUserModel().getTitle());
		// The "%s%s" format joins the label and the count text with nothing between them.
		String title1 = String.format(Locale.getDefault(), "%s%s", getString(R.string.me_works), getUserModel().getSentCountText());
		items.add(new TabPage(title1, videoListFragment, null));

		FeedListFragment likedListFragment = new MyLikedPageFragment();
		likedListFragment.setUserId(getUserModel().getTitle());
		likedListFragment.setLoadStateListener(this);
		String title2 = String.format(Locale.getDefault(), "%s%s", getString(R.string.me_liked_works), getUserModel().getReceivedCountText());
		items.add(new TabPage(title2, likedListFragment, null));

        return items;
    }

    @Override
    public void observeGlobalModel() {
        AccountViewModel model =
                ViewModelProviders.of(this).get(AccountViewModel.class);
        // Observe once, first, so the result of loginAccount, started just after, is delivered to
        // handleAccountResult.
        if (!model.getAccountResult().hasObservers()) {
            model.getAccountResult().observe(this, this::handleAccountResult);
        }
        model.loginAccount();
    }

    @Override
    public void onAccountUpdated(AccountInfo model, boolean change) {
        // A sign-in that the tab's own login has already shown (it cleared the flag) is shown once.
        if (refreshOnShow) {
            handleAccountResult(model);
        }
    }

    @Override
    public void onLogout() {
        refreshOnShow = true;
        // Nobody is signed in now: the header shows no one, and showing the tab fetches no old user.
        userModel = null;
        blurImageView.setImageDrawable(null);
        usernameSmallView.setText(null);
        contentView.setUserModel(new TrafficInfo());
        hideTabs();
    }

    @Override
    public void onEntryAdded(VideoFeed.VideoInfo videoInfo) {
        // A result event is passed on to onLikeCountChanged with the same video.
        onLikeCountChanged(videoInfo);
    }

    @Override
    public void onUsernameChanged(String username) {
        // Ignored while no user model is set, for example after onLogout has cleared it.
        if (userModel != null) {
            userModel.setSubtitle(username);
            refreshUserInfo();
        }
    }

    @Override
    public void onAvatarChanged(String avatarUrl) {
        if (userModel != null) {
            userModel.setSummary(avatarUrl);
            refreshUserInfo();
        }
    }

    @Override
    public boolean isSelfProfile() {
        return false;
    }
}
