/*
 * Topic page opened from the discovery grid. Arguments carry a module id and a whole FatVideo
 * object, from which the topic id, video id and title are taken. The fragment supplies
 * BaseTopicFragment's hooks and drives MyDiscoverTopicViewModel through them. viewModel2 is
 * assigned only in createViewModel, so every other hook that touches it relies on that having run
 * first.
 */
package com.heytap.ugcvideo.topic.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.playpage.listener.VideoActionPresenter;

import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.topic.viewmodel.BaseTopicViewModel;
import com.heytap.ugcvideo.topic.viewmodel.MyDiscoverTopicViewModel;

public class MyDiscoverTopicFragment extends BaseTopicFragment {

    public String moduleId;
    public FatVideo fatVideo;

    public String topicId, videoId;
    public MyDiscoverTopicViewModel viewModel2;


    /**
     * The argument keys match those DiscoveryFragment passes through its router postcard, so
     * either path fills the same fields.
     */
    public static MyDiscoverTopicFragment newInstance(String moduleId, FatVideo fatvideo) {
        Bundle args = new Bundle();
        MyDiscoverTopicFragment fragment = new MyDiscoverTopicFragment();
        args.putSerializable("key_topic_fatvideo", fatvideo);
        args.putString("key_topic_module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void prepareContent() {
        // This hook closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void initAfterLayout() {
        viewModel2.observeRepository(topicId);
    }

    @Override
    public void initGuide() {
        // Loads topics for this video and topic from offset 0, tagged with the discovery source.
        viewModel2.loadTopics(videoId, topicId, 0, "discover");
    }

    @Override
    public String getModuleId() {
        return moduleId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the base class setup, which is expected to have created viewModel2.
        viewModel2.loadVideo();
    }

    @Override
    public VideoActionPresenter createItemListener() {
        VideoActionPresenter itemListener = new VideoActionPresenter();
        itemListener.bind(getActivity(), getModuleId(), "2007");
        return itemListener;
    }

    @Override
    public String getPageId() {
        return "2007";
    }

    @Override
    public BaseTopicViewModel createViewModel() {
        viewModel2 = ViewModelProviders.of(this).get(MyDiscoverTopicViewModel.class);
        return viewModel2;
    }

    @Override
    public void initTopicData() {
        // With no arguments all fields stay null. With arguments, fatVideo is read as non-null,
        // and its topic and video must be present.
        if (getArguments() != null) {
            moduleId = getArguments().getString("key_topic_module_id");
            fatVideo = (FatVideo) getArguments().getSerializable("key_topic_fatvideo");
            topicId = fatVideo.getTopic().getTopicId();
            videoId = fatVideo.getVideo().getId();
            viewModel2.setVideo(fatVideo);
            setTopicTitle(fatVideo.getTopic().getName(), "");
        }
    }

    @Override
    public String getTrackId() {
        return moduleId;
    }

    @Override
    public void remove(int position) {
        // nothing to do
    }
}
