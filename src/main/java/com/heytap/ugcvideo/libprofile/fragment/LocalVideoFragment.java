/*
 * Plays one local video file through the shared PlayerController, with the path arriving in the
 * "videoPath" argument set by newInstance. On resume the controller is prepared, bound to this
 * view and given the file. On pause it is paused and unbound, so the shared player stops drawing
 * here. The player listener is added when the view is built and removed when it is destroyed, and
 * its callbacks do nothing.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jalvimex.exo.manager.PlayerController;
import jalvimex.exo.manager.PlayerListener;
import app.util2.ScreenUtil;

import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;

import java.io.File;

public class LocalVideoFragment extends BaseFragment implements PlayerListener {

    public String videoPath;
    public HeyTapVideoView videoView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments videoPath stays null, and onResume then binds the view without setting
        // a source.
        if (arguments != null) {
            videoPath = arguments.getString("videoPath");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PlayerController.getInstance(getContext()).removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PlayerController.getInstance(getContext()).pause();
        // Binding null detaches this fragment's view from the shared controller.
        PlayerController.getInstance(getContext()).bindVideoView(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerController.getInstance(getContext()).prepare();
        PlayerController.getInstance(getContext()).bindVideoView(videoView);
        // The file is set on every resume, after binding, so playback goes to this view.
        if (!TextUtils.isEmpty(videoPath)) {
            PlayerController.getInstance(getContext()).setDataSource(new File(videoPath), true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Prepares the controller again once the fragment has stopped.
        PlayerController.getInstance(getContext()).prepare();
    }

    public static LocalVideoFragment newInstance(String videoPath) {
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        LocalVideoFragment localVideoFragment = new LocalVideoFragment();
        localVideoFragment.setArguments(bundle);
        return localVideoFragment;
    }

    public final void initViews(View view) {
        View fakeBar = view.findViewById(R.id.fakebar);
        // The cast needs the fakebar to sit in a LinearLayout. Its height is set to the status bar
        // height so that content starts below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fakeBar.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getContext());
        fakeBar.setLayoutParams(layoutParams);
        videoView = view.findViewById(R.id.ht_video_view);
        // Removed in onDestroyView, which pairs one add with each view creation.
        PlayerController.getInstance(getContext()).addListener(this);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onUrlChanged(@Nullable String url) {

    }

    @Override
    public void onPlayError(int error) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }
}
