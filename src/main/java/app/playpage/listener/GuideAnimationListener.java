/*
 * Keeps the topic button guide animation looping: when one run ends, it posts an
 * AnimationRestartRunnable that replays the animation after a delay.
 */
package app.playpage.listener;

import android.os.Handler;
import android.view.animation.Animation;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

/**
 * 话题按钮引导动画监听器
 */
public class GuideAnimationListener implements Animation.AnimationListener {

    public final HeyTapVideoControllerView controllerView;

    public GuideAnimationListener(HeyTapVideoControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationRepeat(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        Handler localHandler = HeyTapVideoControllerView.getHandler(controllerView);
        // The loop stops here: with no handler, or once the controller is detached, no restart is
        // posted.
        if (localHandler != null && !HeyTapVideoControllerView.isDetached(controllerView)) {
            // postDelayed takes milliseconds, so the next run starts 1.1 seconds later; passing
            // this listener lets the runnable reach the same controller view.
            localHandler.postDelayed(new AnimationRestartRunnable(this), 1_100L);
        }
    }
}
