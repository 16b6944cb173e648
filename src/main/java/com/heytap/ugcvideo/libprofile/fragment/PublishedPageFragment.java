/*
 * Lists a user's published videos and keeps its rows in step with result events from the shared
 * EventDispatcher, with the listener registered for the lifetime of the view. onEntryAdded finds
 * the row whose id matches the event's video, copies in its playback duration and auto-play flag,
 * and redraws that row. MyPublishedFeedFragment extends it and replaces the list type, empty text
 * and action source as it needs.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.events.EventDispatcher;
import app.events.ResultListener;
import app.ui.model.VideoFeed;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.base.FeedListFragment;

public class PublishedPageFragment extends FeedListFragment
        implements ResultListener {

    @Override
    public void onEntryAdded(VideoFeed.VideoInfo videoInfo) {
        // Events that arrive before the adapter exists are ignored, and so are events for videos
        // not in the list.
        if (getAdapter() == null) {
            return;
        }
        int index = getAdapter().indexOfVideo(videoInfo.getItem().getId());
        if (index >= 0) {
            VideoFeed.VideoInfo feedAdapterModel =
                    getAdapter().getCurrentList().get(index);
            feedAdapterModel.getPlayback().setDuration(videoInfo.getPlayback().getDuration());
            feedAdapterModel.getPlayback().setAutoPlay(videoInfo.getPlayback().isAutoPlay());
            getAdapter().notifyItemChanged(index);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that sets its own list type must do so after this super call.
        getAdapter().setListType("likelist");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.getInstance().removeResultListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventDispatcher.getInstance().addResultListener(this);
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.user_null_works);
    }

    @Override
    public String getPageId() {
        return "3002";
    }

    @Override
    public String getActionSource() {
        return "publishlist";
    }

}
