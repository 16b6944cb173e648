/*
 * Plays one video, chosen by the "videoId" argument, in a UgcPlayPageView and handles its actions.
 * onViewCreated must run initViews first, because that binds the player view and creates the
 * VideoDetailViewModel; observeVideoId then loads the video through UgcDetailObserver, and only
 * after that is the player prepared. Fragment lifecycle calls are forwarded to the player view.
 * Like, topic, feedback and state events go to a VideoActionPresenter created in
 * onActivityCreated, and comments open through a CommentCaller found with ServiceLoader.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import app.playpage.listener.PlayerCallback;
import app.playpage.listener.VideoActionListener;
import app.playpage.listener.VideoActionPresenter;
import app.profile.callback.UgcDetailObserver;
import app.stats.TrafficInfo;
import app.ui.comment.CommentCaller;
import app.ui.comment.CommentParams;
import app.ui.model.VideoFeed;
import app.util2.ScreenUtil;

import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.viewmodel.VideoDetailViewModel;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.pb.comment.Comment;

import java.io.Serializable;
import java.util.ServiceLoader;

public class UgcVideoDetailFragment extends BaseFragment
        implements PlayerCallback,
        HeyTapVideoView.ProgressUpdateListener, VideoActionListener,
        View.OnClickListener {

    public UgcPlayPageView playPageView;

    public VideoDetailViewModel videoDetailViewModel;

    public CommentCaller commentService;

    public VideoActionPresenter actionHelper;

    public GlobalViewModel globalViewModel;

    /**
     * Returns null until initViews has run.
     */
    public static UgcPlayPageView getPlayPageView(UgcVideoDetailFragment fragment) {
        return fragment.playPageView;
    }

    @Override
    public void onProgressUpdate(long position, long duration, long totalDuration) {

    }

    @Override
    public void onItemSelected(int position, VideoFeed.VideoInfo videoInfo) {
        if (globalViewModel != null) {
            // Publishes a snapshot of the selected video to the global user-info LiveData; skipped
            // until onActivityCreated has set the model.
            globalViewModel.getUserInfo().setValue(TrafficInfo.fromSnapshot(videoInfo));
        }
    }

    @Override
    public void remove(int index) {

    }

    @Override
    public void onLikeClick(View view, int position, VideoFeed.VideoInfo item) {
        // actionHelper exists only from onActivityCreated on, so these delegating handlers rely on
        // that call having run.
        actionHelper.onLikeClick(view, position, item);
    }

    @Override
    public void onCommentClick(View view, int position, VideoFeed.VideoInfo item) {
        // Does nothing when there is no comment provider or no item.
        if (commentService != null && item != null) {

            // homepageUrl takes the owner's name, and stays an empty string when the video has no
            // owner.
            String homepageUrl = "";
            if (item.getOwner() != null) {
                homepageUrl = item.getOwner().getName();
            }
            CommentParams commentParams =
                    new CommentParams(item.getItem().getId(), item.getTag().getLabel(),
                            item.getUrls().getPlayUrl(),
                            item.getPlayback().getProgress(), homepageUrl, getModuleId());
            if (getArguments() != null) {
                // A comment passed in under "key_message_center_data" is attached to the params
                // before the dialog opens.
                Serializable comment = getArguments().getSerializable("key_message_center_data");
                if (comment != null) {
                    commentParams.setComment((Comment) comment);
                }
            }

            commentService.showCommentDialog(getChildFragmentManager(), commentParams);
        }
    }

    @Override
    public void onTopicClick(View view, int position, VideoFeed.VideoInfo item) {
        actionHelper.onTopicClick(view, position, item);
    }

    @Override
    public void onFeedbackClick(View view, int position, String type, VideoFeed.VideoInfo item) {
        actionHelper.onFeedbackClick(view, position, type, item);
    }

    @Override
    public void onStateChanged(View view, int state, VideoFeed.VideoInfo videoInfo) {
        actionHelper.onStateChanged(view, state, videoInfo);
    }

    @Override
    public boolean isPlaying() {
        // Reports playing whenever the fragment is visible, regardless of the player's state.
        return isVisible();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        globalViewModel = GlobalViewModel.getGlobalViewModel(getActivity());

        actionHelper = new VideoActionPresenter();
        // Binds with this fragment's module id and a fixed source id; the presenter is released in
        // onDestroy.
        actionHelper.bind(getActivity(),getModuleId(),"2004");
    }

    @Override
    public void onClick(View v) {
        if (getActivity() != null) {
            // Any click delivered here finishes the host activity; the back icon registers this
            // listener in initViews.
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLoader<CommentCaller> commentLoader = ServiceLoader.load(CommentCaller.class);
        if (commentLoader.iterator().hasNext()) {
            // Only the first provider is used. Without one, commentService stays null and comment
            // clicks do nothing.
            commentService = commentLoader.iterator().next();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ugc_video_detail, container, false);
    }

    @Override
    public void onDestroy() {
        if (playPageView != null) {
            // The player is detached and the presenter released before the parent's teardown runs.
            playPageView.onDetach();
        }
        actionHelper.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playPageView != null) {
            playPageView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playPageView != null) {
            // Hands the player the current hidden flag each time the fragment resumes.
            playPageView.updateUserVisibility(isHidden());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (playPageView != null) {
            playPageView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playPageView != null) {
            // Stopping deactivates the player, whereas pausing only pauses it.
            playPageView.deactivate();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        observeVideoId();
        playPageView.preparePlayer();
    }

    public final void observeVideoId() {
        // Without arguments no video is loaded; with arguments but no "videoId" key,
        // Bundle.getString returns null and that null is passed to loadVideo.
        if (getArguments() == null) {
            return;
        }
        String videoId = getArguments().getString("videoId");

        // The observer is bound to the view lifecycle, so it stops together with the view.
        videoDetailViewModel.loadVideo(videoId).observe(getViewLifecycleOwner(), new UgcDetailObserver(this));
    }

    public final void initViews(View view) {
        View fakeBar = view.findViewById(R.id.fakebar);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fakeBar.getLayoutParams();
        // The placeholder bar takes the status bar height so that the content starts below it.
        params.height = ScreenUtil.getStatusBarHeight(getContext());
        fakeBar.setLayoutParams(params);
        ImageView back = view.findViewById(R.id.iv_video_back);
        back.setOnClickListener(this);

        playPageView = view.findViewById(R.id.pp_video_player);
        playPageView.attachFragment(this);
        playPageView.setPlayPageViewInterface(this);
        playPageView.setEnableRefresh(false);
        playPageView.setProgressUpdateListener(this);
        playPageView.setOnVideoControllerViewListener(this);

        // The view model is scoped to this fragment and shared with the player view;
        // observeVideoId depends on it being set here.
        videoDetailViewModel =
                ViewModelProviders.of(this).get(VideoDetailViewModel.class);
        playPageView.setViewModel(videoDetailViewModel);
    }


    @Override
    public String getModuleId() {
        // Module id used both for the presenter binding and in the comment params.
        return "1006";
    }

}
