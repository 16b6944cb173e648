/*
 * Wraps the like guide view's click handling, called with a null View, so it can be queued and run
 * later.
 */
package evvanix.guide.anim;

import com.heytap.ugcvideo.libhome.widget.LikeGuideAnimationView;

public class LikeGuideClickRunnable implements Runnable {

    public final LikeGuideAnimationView view;

    public LikeGuideClickRunnable(LikeGuideAnimationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.onClick(null);
    }
}
