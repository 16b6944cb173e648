/*
 * Shows the videos of one category and reloads the whole list whenever the shared video cache
 * reports a video added to or removed from that category. It registers under the category name in
 * startLoading and unregisters in onDestroyView.
 */
package com.heytap.ugcvideo.libshot.fragment;

import app.cache.VideoCacheManager;
import video.picker.loader.VideoLoadTask;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shot/fragment/app_video")
public class APPVideoFragment extends VideoFragment {

    @Override
    public void startLoading() {
        String categoryName = category.getName();
        VideoCacheManager.getInstance().putCategoryListener(categoryName, this);
        loadVideos();
    }

    @Override
    public void onVideoAdded(String path) {
        loadVideos();
    }

    @Override
    public void onVideoRemoved(String path) {
        loadVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (category != null) {
            String categoryName = category.getName();
            VideoCacheManager.getInstance().removeCategoryListener(categoryName);
        }
    }

    /**
     * Every add or remove event reuses this full reload on the UI thread, whatever path it
     * reports.
     */
    public final void loadVideos() {
        getActivity().runOnUiThread(new VideoLoadTask(this));
    }
}
