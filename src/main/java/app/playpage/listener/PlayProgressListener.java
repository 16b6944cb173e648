/*
 * Turns player progress callbacks into the page's played and watched times, counting a finished
 * clip only once.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

public class PlayProgressListener implements HeyTapVideoView.ProgressUpdateListener {

    public final UgcPlayPageView pageView;

    private boolean endCounted;

    public PlayProgressListener(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onProgressUpdate(long curTime, long bufTime, long totalTime) {
        // Example with totalTime 10000: updates up to 9699 store curTime as played time. The first
        // update at 9700 or later adds 10000 to the watched time once. endCounted stays set until
        // progress falls back below 9700.
        if (curTime < totalTime - 300) {
            endCounted = false;
            UgcPlayPageView.setPlayedTime(pageView, curTime);
        } else if (!endCounted) {
            endCounted = true;
            UgcPlayPageView.setWatchedTime(pageView, UgcPlayPageView.getWatchedTime(pageView) + totalTime);
        }
    }

}
