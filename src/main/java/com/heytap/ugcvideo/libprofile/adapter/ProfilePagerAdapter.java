/*
 * Serves one fragment per tab page to a ViewPager, taking each page's fragment and title from the
 * shared items list and merging the page's extra arguments into the fragment before handing it
 * out.
 */
package com.heytap.ugcvideo.libprofile.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.tab.TabPage;

import java.util.List;

public class ProfilePagerAdapter extends FragmentStatePagerAdapter {

    public List<TabPage> items;

    public ProfilePagerAdapter(@NonNull FragmentManager fm, List<TabPage> items) {
        // Only the visible fragment is moved to the resumed state; the others are kept at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TabPage tab = items.get(position);
        Fragment fragment = tab.getFragment();
        Bundle args = tab.getArgs();
        // Extra args are copied only into a bundle the fragment already holds; a fragment with no
        // arguments receives none of them.
        if (args != null) {
            Bundle bundle = fragment.getArguments();
            if (bundle != null) {
                bundle.putAll(args);
            }
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
