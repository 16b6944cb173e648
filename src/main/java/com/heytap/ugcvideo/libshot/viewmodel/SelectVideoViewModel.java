/*
 * Keeps the video picked on the selection screen as observable state; selectVideo uses setValue,
 * so it must be called on the main thread.
 */
package com.heytap.ugcvideo.libshot.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import video.picker.model.VideoItem;

public class SelectVideoViewModel extends ViewModel {

    public MediatorLiveData<VideoItem> selectedVideo = new MediatorLiveData<>();

    public MediatorLiveData<VideoItem> videoList = new MediatorLiveData<>();


    public MediatorLiveData<VideoItem> getSelectedVideo() {
        return selectedVideo;
    }

    public void selectVideo(VideoItem videoItem) {
        selectedVideo.setValue(videoItem);
    }
}
