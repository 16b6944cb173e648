/*
 * Calls the fragment's submitComment for each click that DebouncedClickListener passes on to
 * onValidClick.
 */
package app.profile.callback;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.libprofile.fragment.VideoListFragment;

public class VideoListClickHandler extends DebouncedClickListener {

    public final VideoListFragment fragment;

    public VideoListClickHandler(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValidClick(View v) {
        fragment.submitComment();
    }
}
