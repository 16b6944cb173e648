package com.heytap.ugcvideo.libpublic.view;

import android.view.animation.Animation;

/**
 * End of the spring-back after a pull: the content rests again and touches reach it.
 */
public class ResetAnimationListener implements Animation.AnimationListener {
    public final PullUpRelativeLayout layout;

    public ResetAnimationListener(PullUpRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PullUpRelativeLayout.setPulled(layout, false);
        PullUpRelativeLayout.setLoadReady(layout, false);
        PullUpRelativeLayout.setTouchEnabled(layout, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
