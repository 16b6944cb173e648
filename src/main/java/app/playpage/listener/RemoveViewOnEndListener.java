/*
 * Cleans up one Lottie heart animation when it finishes by removing its view from the controller's
 * pause-center layout and from the controller's list of heart animations.
 */
package app.playpage.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

/**
 * 动画结束时自动移除视图的监听器
 */
public class RemoveViewOnEndListener extends AnimatorListenerAdapter {

    public final HeyTapVideoControllerView controllerView;
    public final LottieAnimationView lottieView;

    public RemoveViewOnEndListener(HeyTapVideoControllerView controllerView,
            LottieAnimationView lottieView) {
        this.controllerView = controllerView;
        this.lottieView = lottieView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        HeyTapVideoControllerView.getPauseCenterLayout(controllerView).removeView(lottieView);
        // Both removals are needed: removing only the layout child would leave the finished view
        // referenced in the controller's list.
        HeyTapVideoControllerView.getHeartAnimations(controllerView).remove(lottieView);
    }
}
