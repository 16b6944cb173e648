package com.heytap.ugcvideo.libpublic.view;

import android.view.animation.Animation;

/**
 * End of the slide that covers the footer again: the content rests and touches reach it.
 */
public class FooterOutAnimationListener implements Animation.AnimationListener {
    public final PullUpRelativeLayout layout;

    public FooterOutAnimationListener(PullUpRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PullUpRelativeLayout.setPulled(layout, false);
        PullUpRelativeLayout.setTouchEnabled(layout, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
