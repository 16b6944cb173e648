/*
 * Hosts a two-page ViewPager for a topic screen: the first page is a topic video fragment chosen
 * by whether a FatVideo extra arrived, and the second is a user center fragment. onCreate inflates
 * the layout, builds the pager, then observes the global login status and account info with tab
 * observers that receive this activity. Back from the second page returns to the first instead of
 * closing the activity.
 */
package com.heytap.ugcvideo.topic.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.topic.tabs.TopicFirstTabObserver;
import app.topic.tabs.TopicPageChangeListener;
import app.topic.tabs.TopicSecondTabObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.libtopic.R;
import com.heytap.ugcvideo.libprofile.fragment.UserCenterFragment;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.topic.adapter.TopicViewPagerAdapter;
import com.heytap.ugcvideo.topic.fragment.MyDiscoverTopicFragment;
import com.heytap.ugcvideo.topic.fragment.MyTopicFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/topic/topicActivity")
public class TopicActivity extends BaseActivity {
    /**
     * Route extras annotated for ARouter injection under these keys; initViewPager reads them, so
     * they must be set before it runs.
     */
    @Autowired(name = "key_topic_id")
    public String topicId;
    @Autowired(name = "key_topic_name")
    public String topicName;
    @Autowired(name = "key_topic_video_id")
    public String topicVideoId;
    @Autowired(name = "key_topic_module_id")
    public String topicModuleId;
    @Autowired(name = "key_topic_fatvideo")
    public FatVideo topicFatVideo;
    public ViewPager viewPager;
    public GlobalViewModel viewModel;

    public static ViewPager getViewPager(TopicActivity instance) {
        return instance.viewPager;
    }

    public final void initViewPager() {
        viewPager = findViewById(R.id.vp_main);
        List<Fragment> fragmentList = new ArrayList<>();
        // A non-null FatVideo selects the discover variant, which gets only the module id and that
        // video; otherwise the topic variant gets the module id, video id, topic id and topic name
        // strings.
        if (topicFatVideo!=null){
            fragmentList.add(MyDiscoverTopicFragment.newInstance(topicModuleId, topicFatVideo));
        }else {
            fragmentList.add(MyTopicFragment.newInstance(topicModuleId, topicVideoId, topicId, topicName));
        }
        // Always at index 1, which is the index onBackPressed checks.
        fragmentList.add(new UserCenterFragment());
        TopicViewPagerAdapter adapter = new TopicViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        TopicPageChangeListener listener = new TopicPageChangeListener(this);
        viewPager.addOnPageChangeListener(listener);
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
        // From the second page, go back to the first page instead of leaving
        if (viewPager != null && viewPager.getCurrentItem() == 1) {
            // false switches pages without the smooth scroll animation.
            viewPager.setCurrentItem(0, false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        // Runs after setContentView, since it looks up vp_main in the inflated layout.
        initViewPager();
        viewModel = GlobalViewModel.getGlobalViewModel(this);
        viewModel.getLoginStatus().observe(this, new TopicFirstTabObserver(this));
        viewModel.getAccountInfo().observe(this, new TopicSecondTabObserver(this));
    }
}
