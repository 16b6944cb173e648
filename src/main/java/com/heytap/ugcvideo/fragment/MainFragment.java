package com.heytap.ugcvideo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.account.AccountInfo;
import app.account.AccountListener;
import app.account.AccountManager;
import app.events.EventBus;
import app.permission.PermissionManager;
import app.ui.main.DiscoverTabListener;
import app.ui.main.HomepageTabListener;
import app.ui.main.LoadingObserver;
import app.ui.main.MainNavigationListener;
import app.ui.main.MineProfileObserver;
import app.ui.main.NoticeCountObserver;
import app.ui.main.PermissionResultListener;
import app.ui.main.TabIndexObserver;

import com.heytap.ugcvideo.libhome.fragment.HomeFragment;
import com.heytap.ugcvideo.libprofile.fragment.ProfileFragment;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.msgcenter.fragment.MessageCenterFragment;
import com.heytap.ugcvideo.msgcenter.viewmodel.MessageCenterViewModel;
import com.heytap.ugcvideo.praise.R;
import com.heytap.ugcvideo.topic.fragment.DiscoveryFragment;
import com.heytap.ugcvideo.view.MainBottomLayout;

/**
 * Hosts the four bottom tabs as child fragments in one container, switching by tag. Tabs are shown
 * or hidden, never removed, so each tab keeps its state once created.
 */
public class MainFragment extends BaseFragment implements AccountListener {
    public MainBottomLayout bottomLayout;

    private static final String sFRAGMENT_TAG_HOMEPAGE = "sFRAGMENT_TAG_HOMEPAGE";
    private static final String sFRAGMENT_TAG_DISCOVER = "sFRAGMENT_TAG_DISCOVER";
    private static final String sFRAGMENT_TAG_MESSAGE = "sFRAGMENT_TAG_MESSAGE";
    private static final String sFRAGMENT_TAG_MINEPROFILE = "sFRAGMENT_TAG_MINEPROFILE";
    public String currentTag;
    public GlobalViewModel globalViewModel;
    public MessageCenterViewModel messageViewModel;
    public static final String[] tabTags =
            new String[] {
                sFRAGMENT_TAG_HOMEPAGE,
                sFRAGMENT_TAG_DISCOVER,
                sFRAGMENT_TAG_MESSAGE,
                sFRAGMENT_TAG_MINEPROFILE
            };

    /**
     * Only the home and discover tabs react to a refresh. A tab that has never been opened has no
     * fragment yet, so nothing happens for it.
     */
    public void refreshTab(String tag) {
        Fragment targetFragment = getChildFragmentManager().findFragmentByTag(tag);
        if (targetFragment == null) {
            return;
        }
        if (tag.equals(sFRAGMENT_TAG_HOMEPAGE)) {
            ((HomeFragment) targetFragment).refreshPlayPage();
        } else if (tag.equals(sFRAGMENT_TAG_DISCOVER)) {
            ((DiscoveryFragment) targetFragment).refreshData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in observeViewModels, which runs again each time the view
        // is created.
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // This runs before observeViewModels assigns globalViewModel, so the first tab switch
        // skips the view-model update in switchTab.
        initHomeTab();

        initMessageViewModel();

        // Must follow initMessageViewModel, because it uses messageViewModel.
        refreshUnreadMessages();

        observeViewModels();
    }

    public final void requestStoragePermission() {
        PermissionManager.request(
                requireActivity(),
                new PermissionResultListener(this),
                new String[] {
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                });
    }

    public final void initHomeTab() {
        Bundle bundle = getArguments();
        // When arguments are present, a tab is opened only if appRestar is true, and the bundle is
        // passed on to a newly created home fragment.
        if (bundle != null) {
            boolean appRestar = bundle.getBoolean("appRestar", false);
            if (appRestar) {
                switchTab(sFRAGMENT_TAG_HOMEPAGE, bundle);
            }
        } else {
            // 打开底部tab页
            switchTab(sFRAGMENT_TAG_HOMEPAGE, null);
        }
    }

    public final void initMessageViewModel() {
        // Scoped to the activity, so every caller using the same activity gets the same instance.
        messageViewModel =
                ViewModelProviders.of(getActivity()).get(MessageCenterViewModel.class);
        messageViewModel
                .getNoticeCount()
                .observe(getViewLifecycleOwner(), new NoticeCountObserver(this));
    }

    public final void refreshUnreadMessages() {
        if (AccountManager.getInstance().isLogin(getActivity())) {
            messageViewModel.loadNoticeCount();
        }
    }

    public final void observeViewModels() {
        EventBus.get()
                .with("GET_MESSAGE_UN_READ_COUNT ")
                .observe(getViewLifecycleOwner(), new TabIndexObserver(this));

        globalViewModel =
                GlobalViewModel.getGlobalViewModel(getActivity());
        globalViewModel
                .getTabIndex()
                .observe(getViewLifecycleOwner(), new MineProfileObserver(this));
        globalViewModel.getNightMode().observe(getViewLifecycleOwner(), new LoadingObserver(this));

        // Unregistered in onDestroyView.
        AccountManager.getInstance().addListener(this);
    }

    public final void switchTab(String tag, Bundle bundle) {
        if (globalViewModel != null) {
            globalViewModel.getNetworkConnected().setValue(tag.equals(sFRAGMENT_TAG_HOMEPAGE));
            globalViewModel.getMessage().setValue(tag);
        }

        // A non-null bundle forces the switch to run even when the tag is already current.
        if (tag.equals(currentTag) && bundle == null) {
            // 已经展示了
            return;
        }

        currentTag = tag;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The bundle becomes arguments only when the fragment is first created. An existing
        // fragment is only shown again.
        Fragment currentTabFragment = fragmentManager.findFragmentByTag(tag);
        if (currentTabFragment == null) {
            currentTabFragment = createFragment(tag, bundle);
            fragmentTransaction.add(R.id.fl_container, currentTabFragment, tag);
        }

        // Shows the target tab and hides every other tab that already exists. A fragment added in
        // this same uncommitted transaction is not yet found by tag, and it starts out visible.
        for (String s : tabTags) {
            currentTabFragment = fragmentManager.findFragmentByTag(s);
            if (currentTabFragment != null) {
                if (TextUtils.equals(s, tag)) {
                    fragmentTransaction.show(currentTabFragment);
                } else {
                    fragmentTransaction.hide(currentTabFragment);
                }
            }
        }
        // Lets a switch triggered after the state is saved, such as from onLogout, go through
        // without an exception. The change may then be missing after a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void bindViews(View view) {
        bottomLayout = view.findViewById(R.id.main_botton_layout);
        bottomLayout.setCustomHomeReloadListener(new HomepageTabListener(this));
        bottomLayout.setCustomDiscoverReloadListener(new DiscoverTabListener(this));
        bottomLayout.setOnItemClickListener(new MainNavigationListener(this));
    }

    /**
     * Returns null for any tag outside tabTags.
     */
    public final Fragment createFragment(String tag, Bundle bundle) {
        Fragment fragment = null;
        switch (tag) {
            case sFRAGMENT_TAG_HOMEPAGE:
                fragment = new HomeFragment();
                break;

            case sFRAGMENT_TAG_DISCOVER:
                fragment = new DiscoveryFragment();
                break;

            case sFRAGMENT_TAG_MESSAGE:
                fragment = new MessageCenterFragment();
                break;

            case sFRAGMENT_TAG_MINEPROFILE:
                fragment = new ProfileFragment();
                break;
        }

        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public final void returnToHome() {
        switchTab(sFRAGMENT_TAG_HOMEPAGE, null);
        // switchTab does not touch the bottom bar, so its selection is reset here separately.
        bottomLayout.resetToHome();
    }

    @Override
    public void onLogout() {
        returnToHome();
    }

    @Override
    public void onUsernameChanged(String newName) {
    }

    @Override
    public void onAvatarChanged(String uri) {
    }

    @Override
    public void onAccountUpdated(AccountInfo accountInfo, boolean oldTUid) {
    }

    public final void updateUnreadCount(long count) {
        bottomLayout.setMsgUnread(count);
    }

    public static MainBottomLayout getBottomLayout(MainFragment fragment) {
        return fragment.bottomLayout;
    }
}
