/*
 * Topic page built from plain strings: a module id, video id, topic id and topic name passed as
 * arguments. It fills BaseTopicFragment's hooks much like MyDiscoverTopicFragment, but takes the
 * title from the name argument. It loads topics with a home source tag and does not load a video
 * itself. viewModel3 is set only in createViewModel, which the other hooks depend on.
 */
package com.heytap.ugcvideo.topic.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import app.playpage.listener.VideoActionPresenter;

import com.heytap.ugcvideo.topic.viewmodel.BaseTopicViewModel;
import com.heytap.ugcvideo.topic.viewmodel.MyTopicViewModel;

public class MyTopicFragment extends BaseTopicFragment {

    public MyTopicViewModel viewModel3;

    public String moduleId;
    public String topicId;
    public String videoId;

    public static MyTopicFragment newInstance(String mid, String vid, String tid, String tdesc) {
        Bundle args = new Bundle();
        MyTopicFragment fragment = new MyTopicFragment();
        // The topic name is stored under its own key and becomes the page title in initTopicData.
        args.putString("key_topic_id", tid);
        args.putString("key_topic_name", tdesc);
        args.putString("key_topic_video_id", vid);
        args.putString("key_topic_module_id", mid);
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
        viewModel3.observeRepository(topicId);
    }

    @Override
    public void initTopicData() {
        // Without arguments the ids stay null and are passed on as null to observeRepository and
        // loadTopics.
        if (getArguments() != null) {
            topicId = getArguments().getString("key_topic_id");
            videoId = getArguments().getString("key_topic_video_id");
            moduleId = getArguments().getString("key_topic_module_id");
            setTopicTitle(getArguments().getString("key_topic_name"), "");
        }
    }

    @Override
    public void initGuide() {
        // Same call as the discovery variant, starting at offset 0, but tagged with the home
        // source.
        viewModel3.loadTopics(videoId, topicId, 0, "home");
    }

    @Override
    public String getPageId() {
        return "2007";
    }

    @Override
    public String getModuleId() {
        return moduleId;
    }

    @Override
    public BaseTopicViewModel createViewModel() {
        viewModel3 = ViewModelProviders.of(this).get(MyTopicViewModel.class);
        return viewModel3;
    }

    @Override
    public VideoActionPresenter createItemListener() {
        VideoActionPresenter itemListener = new VideoActionPresenter();
        itemListener.bind(getActivity(), getModuleId(), "2007");
        return itemListener;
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
