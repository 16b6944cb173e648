/*
 * Two-page pager screen: page 0 is a video detail fragment whose arguments come from the "bundle"
 * extra, and page 1 is a user center fragment. Account-info and login-status observers on the
 * shared GlobalViewModel are attached after the pager is built. The observers receive this
 * activity, which exposes the pager through the static getViewPager accessor. Back from page 1
 * returns to page 0 without animation instead of closing.
 */
package com.heytap.ugcvideo.libprofile.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.profile.listener.DetailFirstTabObserver;
import app.profile.listener.DetailSecondTabObserver;
import app.tab.TabPage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.adapter.ProfilePagerAdapter;
import com.heytap.ugcvideo.libprofile.fragment.UgcVideoDetailFragment;
import com.heytap.ugcvideo.libprofile.fragment.UserCenterFragment;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.libpublic.view.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/videoDetailActivity")
public class UgcVideoDetailActivity extends BaseActivity {

    /**
     * Set in initViewPager; the observers read it through getViewPager, and onBackPressed checks
     * it for null.
     */
    public ScrollViewPager viewPager;
    public GlobalViewModel viewModel;

    public static ScrollViewPager getViewPager(UgcVideoDetailActivity ugcVideoDetailActivity) {
        return ugcVideoDetailActivity.viewPager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_list);
        viewModel = GlobalViewModel.getGlobalViewModel(this);
        initViewPager();
        observeViewModel();
    }

    public final void initViewPager() {
        // If the extra is absent the fragment gets null arguments.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        viewPager = findViewById(R.id.viewpager);
        List<TabPage> pages = new ArrayList<>();
        Fragment fragmentF = new UgcVideoDetailFragment();
        fragmentF.setArguments(bundle);
        // Insertion order fixes the indexes: 0 is the detail page and 1 the user center, which
        // onBackPressed relies on.
        pages.add(new TabPage("", fragmentF, null));
        pages.add(new TabPage("", new UserCenterFragment(), null));
        ProfilePagerAdapter adapter = new ProfilePagerAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
    }


    public final void observeViewModel() {
        viewModel.getAccountInfo().observe(this, new DetailSecondTabObserver(this));
        viewModel.getLoginStatus().observe(this, new DetailFirstTabObserver(this));
    }

    @Override
    public void onBackPressed() {
        // On page 1 the press is consumed and the pager jumps to 0 with smooth scroll off; on page
        // 0 normal back handling closes the activity.
        if (viewPager != null && viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0, false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }


}
