/*
 * Animator update listener that sets the topic animation view's border width to the animator's
 * current integer value on each frame, in pixels, with one fixed stroke color.
 */
package app.playpage.listener;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

/**
 * 边框宽度动画监听器
 */
public class BorderWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final HeyTapVideoControllerView controllerView;

    public BorderWidthAnimatorListener(HeyTapVideoControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires an integer animator such as ofInt; a float value would throw ClassCastException
        // here.
        int animatedValue = (int) animation.getAnimatedValue();
        // The cast assumes a GradientDrawable background; a null background only skips the update.
        GradientDrawable background = (GradientDrawable) HeyTapVideoControllerView.getTopicAnim(controllerView).getBackground();
        if (background != null) {
            background.setStroke(animatedValue, Color.parseColor("#FFCB1B"));
            HeyTapVideoControllerView.getTopicAnim(controllerView).setBackground(background);
        }
    }
}
