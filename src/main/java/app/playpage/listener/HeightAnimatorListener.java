/*
 * Animator update listener that sets the topic animation view's height to the animator's current
 * integer value each frame, and sets the background's corner radius to half of it so the ends stay
 * fully rounded as the height changes.
 */
package app.playpage.listener;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

/**
 * 高度动画监听器
 */
public class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final HeyTapVideoControllerView controllerView;

    public HeightAnimatorListener(HeyTapVideoControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs an integer animator; the same value drives both the height and the radius below.
        int animatedValue = (int) animation.getAnimatedValue();

        // 调整高度
        ViewGroup.LayoutParams layoutParams = HeyTapVideoControllerView.getTopicAnim(controllerView).getLayoutParams();
        // Layout params are null before the view has them assigned, for example before it is added
        // to a parent; the height step is then skipped.
        if (layoutParams != null) {
            layoutParams.height = animatedValue;
            HeyTapVideoControllerView.getTopicAnim(controllerView).setLayoutParams(layoutParams);
        }

        // 更新圆角半径
        GradientDrawable background = (GradientDrawable) HeyTapVideoControllerView.getTopicAnim(controllerView).getBackground();
        if (background != null) {
            // Integer division happens before conversion to float: a height of 45 gives a radius
            // of 22, not 22.5.
            background.setCornerRadius(animatedValue / 2);
            HeyTapVideoControllerView.getTopicAnim(controllerView).setBackground(background);
        }
    }
}
