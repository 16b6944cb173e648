/*
 * Holds a video detail resource and a comment list as LiveData, and answers the player state
 * queries inherited from UgcPlayViewModel from them. loadVideo must run before the resource-based
 * queries return anything but their defaults of false or 0, while the comment list alone drives
 * isMuted.
 */
package com.heytap.ugcvideo.libprofile.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.api.resource.Resource;
import app.profile.request.VideoApi;
import app.ui.model.VideoFeed;

import com.heytap.ugcvideo.libplaypage.UgcPlayViewModel;
import com.heytap.ugcvideo.pb.commons.FatVideo;

import java.util.List;

public class VideoDetailViewModel extends UgcPlayViewModel {

    public LiveData<Resource<FatVideo>> videoData;
    public MutableLiveData<List<VideoFeed.VideoInfo>> commentList = new MutableLiveData<>();

    public VideoDetailViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<FatVideo>> loadVideo(String id) {
        // Each call replaces the field, so observers still attached to the LiveData from an
        // earlier call keep watching that older object.
        videoData = VideoApi.observeVideo(id);
        return videoData;
    }

    @Override
    public boolean isMuted() {
        // Muted only when a list has been posted and it is empty; with no list posted yet the
        // result is false.
        return commentList.getValue() != null ? commentList.getValue().isEmpty() : false;
    }

    @Override
    public boolean isLooping() {
        return videoData != null && videoData.getValue() != null ? videoData.getValue().isSuccess() : false;
    }

    @Override
    public int getPosition() {
        return videoData != null && videoData.getValue() != null ? videoData.getValue().getCode() : 0;
    }

    @Override
    public boolean isBuffering() {
        return videoData != null && videoData.getValue() != null ? videoData.getValue().isLoading() : false;
    }

    @Override
    public String getCurrentPageName() {
        return "videodetail";
    }

    @Override
    public String getVideoId() {
        return "0";
    }
}
