/*
 * Width counterpart of the height listener: each frame it sets the topic animation view's layout
 * width to the animator's current integer value in pixels.
 */
package app.playpage.listener;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

/**
 * 宽度动画监听器
 */
public class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final HeyTapVideoControllerView controllerView;

    public WidthAnimatorListener(HeyTapVideoControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires an integer animator such as ofInt; a float animator would throw
        // ClassCastException here.
        int animatedValue = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = HeyTapVideoControllerView.getTopicAnim(controllerView).getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = animatedValue;
            // setLayoutParams is called again because it requests a new layout; changing the width
            // field alone would not remeasure the view.
            HeyTapVideoControllerView.getTopicAnim(controllerView).setLayoutParams(layoutParams);
        }
    }
}
