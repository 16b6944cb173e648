/*
 * Schedules the guide's content-detail step, message 2, on the guide view's handler each time the
 * guide animator starts and each time it repeats.
 */
package app.playpage.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.heytap.ugcvideo.libplaypage.ScrollGuideAnimationView;

/**
 * ScrollGuideAnimationView 动画重复监听器
 */
public class GuideRepeatListener extends AnimatorListenerAdapter {

    public final ScrollGuideAnimationView guideView;

    public GuideRepeatListener(ScrollGuideAnimationView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // The delay is 863 milliseconds; each repeat queues one more message, so the detail step
        // replays once per animation cycle.
        ScrollGuideAnimationView.getGuideHandler(guideView).sendEmptyMessageDelayed(2, 863);

    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ScrollGuideAnimationView.getGuideHandler(guideView).sendEmptyMessageDelayed(2, 863);
    }
}
