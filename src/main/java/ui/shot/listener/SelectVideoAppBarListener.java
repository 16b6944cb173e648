/*
 * Ties playback to the app bar through the activity's access methods. Collapsing the app bar
 * pauses the video, and expanding it resumes playback.
 */
package ui.shot.listener;

import com.google.android.material.appbar.AppBarLayout;
import app.ui.listener.AppBarStateListener;
import com.heytap.ugcvideo.libshot.activity.SelectVideoActivity;

public class SelectVideoAppBarListener extends AppBarStateListener {

    private final SelectVideoActivity activity;

    public SelectVideoAppBarListener(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
        // Any other scroll state leaves playback as it is.
        if (state == ScrollState.COLLAPSED) {
            //暂停视频
            SelectVideoActivity.accessPausePlayback(activity);
        } else if (state == ScrollState.EXPANDED) {
            //恢复播放
            SelectVideoActivity.accessResumePlayback(activity);
        }
    }
}
