package com.heytap.ugcvideo.libhome.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.heytap.ugcvideo.libplaypage.UgcPlayViewModel;

/**
 * Turns off refresh, load-more and further paging, so the player shows only the list loaded by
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
    public int getPageType() {
        return 0;
    }

    @Override
    public String getModuleId() {
        return "0";
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean hasMoreData() {
        return false;
    }
}
