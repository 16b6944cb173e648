/*
 * The viewer's own liked videos, adding a reload whenever the shared shouldRefresh value turns
 * false, at most once every ten seconds.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;

public class MyLikedPageFragment extends LikedPageFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reloads when shouldRefresh becomes false, observed while this fragment's view exists.
        GlobalViewModel.getGlobalViewModel(getActivity()).getShouldRefresh().observe(getViewLifecycleOwner(), shouldRefresh -> {
            if (!shouldRefresh) {
                long time = System.currentTimeMillis();
                // Skip reloading if the last reload was less than the interval ago
                if (time - lastRefreshTime < TIME_INTERVAL) {
                    return;
                }
                lastRefreshTime = time;
                loadData();
            }
        });
    }

    /**
     * Time of the last reload in milliseconds. Because it starts at 0, the first false value
     * always reloads.
     */
    public long lastRefreshTime;
    /**
     * With 10000 ms, a false value 4 s after the last reload is ignored, while one 12 s after it
     * reloads.
     */
    private static final long TIME_INTERVAL = 10000L;

    @Override
    public String getEmptyText() {
        return getString(R.string.me_null_likes);
    }

    @Override
    public String getActionSource() {
        return "likelist";
    }
}
