/*
 * When the selected video changes, scrolls the fragment's list to the adapter's selected position,
 * but only while the fragment's user-visible hint is set. The changed item itself is not read.
 */
package video.picker.loader;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libshot.fragment.VideoFragment;

import video.picker.model.VideoItem;

public class VideoSelectionObserver implements Observer<VideoItem> {

    public final VideoFragment fragment;

    public VideoSelectionObserver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(VideoItem item) {
        if (fragment.getUserVisibleHint()) {
            VideoFragment.scrollToItem(fragment, fragment.adapter.getSelectedPosition());
        }
    }
}
