/*
 * Shows a two-page ScrollViewPager, with the tab host at index 0 and the author page at index 1.
 * It ties GlobalViewModel's account, login and network LiveData to observers that are given this
 * activity. Both the launching intent and later intents can ask for the mine tab by writing the
 * shared tab index. Back on page 1 returns to page 0 instead of leaving the screen.
 */
package com.heytap.ugcvideo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.ugcvideo.R;
import com.heytap.ugcvideo.fragment.MainFragment;
import com.heytap.ugcvideo.libprofile.adapter.ProfilePagerAdapter;
import com.heytap.ugcvideo.libprofile.fragment.UserCenterFragment;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.libpublic.view.ScrollViewPager;

import app.tab.TabPage;
import app.ui.callback.ScrollObserver;
import app.ui.callback.SelectFirstTabObserver;
import app.ui.callback.SelectSecondTabObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: page 0 holds the tabs (MainFragment), page 1 the author page that a swipe or a
 * tap on an author opens (UserCenterFragment).
 */
@Route(path = "/main/mainactivity")
public class MainActivity extends BaseActivity {

    /** Index of the mine tab in MainFragment's tab tags. */
    private static final int TAB_MINE_PROFILE = 3;

    public ScrollViewPager viewPager;
    public GlobalViewModel viewModel;

    /**
     * This returns null until onCreate has run initViewPager.
     */
    public static ScrollViewPager getViewPager(MainActivity mainActivity) {
        return mainActivity.viewPager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViewPager();
        // The view model must be assigned before openRequestedPage below, which dereferences it.
        viewModel = GlobalViewModel.getGlobalViewModel(this);
        viewModel.getAccountInfo().observe(this, new SelectSecondTabObserver(this));
        viewModel.getLoginStatus().observe(this, new SelectFirstTabObserver(this));
        viewModel.getNetworkConnected().observe(this, new ScrollObserver(this));
        openRequestedPage(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent. Jumping to page 0 without
        // animation makes sure a requested tab opens on the visible tab host, even if the author
        // page was showing.
        setIntent(intent);
        viewPager.setCurrentItem(0, false);
        openRequestedPage(intent);
    }

    public final void initViewPager() {
        viewPager = findViewById(R.id.viewpager);
        List<TabPage> pages = new ArrayList<>();
        Fragment mainFragment = new MainFragment();
        // MainFragment opens the home tab itself when it has no arguments; a restart passes its
        // extras ("appRestar") on.
        if (getIntent().hasExtra("appRestar")) {
            mainFragment.setArguments(getIntent().getExtras());
        }
        // The order of adding fixes the indices 0 and 1 that onNewIntent and onBackPressed rely
        // on.
        pages.add(new TabPage("", mainFragment, null));
        pages.add(new TabPage("", new UserCenterFragment(), null));
        ProfilePagerAdapter adapter = new ProfilePagerAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
    }

    /** The extra "page" = "profile" opens the mine tab (MainFragment's MineProfileObserver). */
    public final void openRequestedPage(Intent intent) {
        // A missing intent, a missing extra or any other value leaves the current tab unchanged.
        if (intent != null && "profile".equals(intent.getStringExtra("page"))) {
            viewModel.getTabIndex().setValue(TAB_MINE_PROFILE);
        }
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before initViewPager has run.
        if (viewPager != null && viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0, false);
            return;
        }
        super.onBackPressed();
    }
}
