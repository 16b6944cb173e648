package com.heytap.ugcvideo.libhome.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.heytap.ugcvideo.libplaypage.UgcPlayViewModel;

/**
 * Reports no loading, no error and a non-empty list, so the player shows only the list loaded by
 * VideoTestActivity.
 */
public class VideoTestViewModel extends UgcPlayViewModel {
    public VideoTestViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public String getCurrentPageName() {
        return "";
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public String getVideoId() {
        return "0";
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return false;
    }
}
