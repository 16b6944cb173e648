/*
 * Fragment base that measures how long the fragment stays visible and reports when it stops being
 * visible. onResume and being shown open a span in visibleStartTime. onStop and being hidden close
 * that span into visibleDuration and then call onUserInvisible.
 */
package com.heytap.ugcvideo.libpublic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public long visibleStartTime;
    public long visibleDuration;
    /**
     * Mirrors the last value passed to onHiddenChanged; while it is true, onResume and onStop skip
     * timing, so a hidden fragment is not counted.
     */
    public boolean hidden;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!hidden) {
            // The span runs from onResume to onStop: resumed at 1000 ms and stopped at 4000 ms
            // gives 3000.
            visibleDuration = System.currentTimeMillis() - visibleStartTime;
            onUserInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            visibleStartTime = System.currentTimeMillis();
        } else {
            // Hiding closes the span here; onUserInvisible is then called just below.
            visibleDuration = System.currentTimeMillis() - visibleStartTime;
        }
        if (hidden) {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            visibleStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onUserInvisible() {
    }

    public long getVisibleDuration() {
        return visibleDuration;
    }
}
