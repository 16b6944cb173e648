/*
 * Liked-videos tab on a profile, built on FeedListFragment with the "likelist" source. Items whose
 * state is -1 count as invalid: on the viewer's own profile a click opens a delete dialog, and
 * elsewhere it only shows a toast. EventDispatcher messages mark videos invalid, and onEntryAdded
 * merges flag and duration updates into listed videos. Both listeners are registered only while
 * the view exists.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.profile.callback.LikeDialogClickListener;
import app.ui.model.VideoFeed;
import app.events.MessageListener;
import app.events.ResultListener;
import app.events.EventDispatcher;
import app.account.AccountManager;
import app.util2.ToastUtils;
import app.util2.DialogHelper;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.base.FeedListFragment;

public class LikedPageFragment extends FeedListFragment implements MessageListener, ResultListener {

    @Override
    public String getEmptyText() {
        return getString(R.string.user_null_liked_works);
    }

    @Override
    public void loadData() {
        // Loads only while resumed; calls made at any other time are dropped.
        if (!isResumed()) {
            return;
        }
        super.loadData();
    }

    @Override
    public String getPageId() {
        return "3003";
    }

    @Override
    public String getActionSource() {
        return "likelist";
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        VideoFeed.VideoInfo videoInfo = getAdapter().getItem(position);
        if (videoInfo != null) {
            // State -1 is the value onMessage sets for a video that has become invalid.
            boolean isInvalid = videoInfo.getItem().getState() == -1;
            if (isInvalid) {
                if (getUserId().equals(AccountManager.getInstance().getSsoId())) {
                    showDeleteConfirm(videoInfo);
                } else {
                    ToastUtils.showToast(getContext(), "视频已失效");
                }
            } else {
                super.onItemClick(view, position);
            }
        }
    }

    @Override
    public void onEntryAdded(VideoFeed.VideoInfo videoInfo) {
        if (getAdapter() == null) {
            return;
        }
        // Matches by video id. A listed video takes the incoming autoPlay flag and duration. On
        // the viewer's own profile a false flag removes it, and removing the last item switches to
        // the empty state.
        int index = getAdapter().indexOfVideo(videoInfo.getItem().getId());
        if (index >= 0) {
            VideoFeed.VideoInfo info = getAdapter().getCurrentList().get(index);
            info.getPlayback().setAutoPlay(videoInfo.getPlayback().isAutoPlay());
            info.getPlayback().setDuration(videoInfo.getPlayback().getDuration());
            getAdapter().notifyItemChanged(index);
            if (getUserId().equals(AccountManager.getInstance().getSsoId())) {
                if (!videoInfo.getPlayback().isAutoPlay()) {
                    if (!getAdapter().getCurrentList().isEmpty()) {
                        getAdapter().removeItem(index);
                        if (getAdapter().getCurrentList().isEmpty()) {
                            showEmptyState();
                        }
                    }
                }
            }
        } else {
            // An unknown video goes to the top only when the list already has items, so an empty
            // list stays in its empty state.
            if (!getAdapter().getCurrentList().isEmpty()) {
                getAdapter().addItem(0, videoInfo);
            }
        }
    }

    public final void showDeleteConfirm(VideoFeed.VideoInfo videoInfo) {

        // The click listener is given this fragment and the video.
        DialogHelper.showVideoInvalidDialog(getContext(),new LikeDialogClickListener(this,videoInfo));

    }

    @Override
    public void onMessage(String s) {
        if (getAdapter() == null) {
            return;
        }
        // The message is a video id; marking that video -1 makes its next click take the invalid
        // path.
        int index = getAdapter().indexOfVideo(s);
        if (index >= 0) {
            getAdapter().getCurrentList().get(index).getItem().setState(-1);
            getAdapter().notifyItemChanged(index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.getInstance().removeMessageListener(this);
        EventDispatcher.getInstance().removeResultListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the removals in onDestroyView, so a recreated view registers exactly once
        // again.
        EventDispatcher.getInstance().addMessageListener(this);
        EventDispatcher.getInstance().addResultListener(this);
    }
}
