/*
 * Drives a bounded playback retry for the play page held by a PlayRetryTask. When the connection
 * comes back, the retry count is cleared and the visible position is recomputed if the player is
 * idle. When the connection drops, the page's retry runnable is posted 3000 ms later, at most
 * three times in a row. After that the count resets and an error toast with the task's errorCode
 * is shown.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.libplaypage.R;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;

import app.util2.ToastUtils;
import jalvimex.exo.manager.PlayerController;

public class NetworkChangeListener implements NetworkStatusManager.NetworkCallback {

    public final UgcPlayPageView.PlayRetryTask pageHolder;

    public NetworkChangeListener(UgcPlayPageView.PlayRetryTask pageHolder) {
        this.pageHolder = pageHolder;
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        if (connected) {
            // Resetting here gives the next outage a fresh set of three retries.
            UgcPlayPageView.setRetryCount(pageHolder.pageView, 0);
            if (PlayerController.getInstance(pageHolder.pageView.getContext()).isIdle()) {
                pageHolder.pageView.updateVisiblePosition();
            }
        } else {
            // Trace: counts 0, 1 and 2 each post a retry and raise the count to 1, 2 and 3. The
            // fourth consecutive drop sees 3, resets the count to 0 and shows play_failed_error.
            // Only the count-0 pass shows the play_failed_source toast.
            if (UgcPlayPageView.getRetryCount(pageHolder.pageView) < 3) {
                if (UgcPlayPageView.getRetryCount(pageHolder.pageView) == 0) {
                    ToastUtils.showToast(pageHolder.pageView.getContext(), pageHolder.pageView.getContext()
                            .getString(R.string.play_failed_source));
                }
                UgcPlayPageView.getHandler(pageHolder.pageView).postDelayed(UgcPlayPageView.getRetryRunnable(pageHolder.pageView),
                        3000);
                UgcPlayPageView.setRetryCount(pageHolder.pageView, UgcPlayPageView.getRetryCount(pageHolder.pageView) + 1);
            } else {
                UgcPlayPageView.setRetryCount(pageHolder.pageView, 0);
                ToastUtils.showToast(pageHolder.pageView.getContext(), String.format(pageHolder.pageView.getContext()
                        .getString(R.string.play_failed_error), pageHolder.errorCode));
            }
        }
    }

}
