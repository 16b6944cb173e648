/*
 * Serves a fixed, caller-owned list of fragments to a ViewPager by position; the list is kept by
 * reference, not copied.
 */
package com.heytap.ugcvideo.topic.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TopicViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public TopicViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        // Only the visible fragment is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
