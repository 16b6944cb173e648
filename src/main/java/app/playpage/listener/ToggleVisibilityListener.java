/*
 * When the like animation ends, hides the animation view, clears any view animation still attached
 * to it and shows the static like icon in its place; the start callback adds nothing.
 */
package app.playpage.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

/**
 * 切换视图可见性的动画监听器
 */
public class ToggleVisibilityListener extends AnimatorListenerAdapter {

    public final HeyTapVideoControllerView controllerView;

    public ToggleVisibilityListener(HeyTapVideoControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // 隐藏动画视图，显示图标
        HeyTapVideoControllerView.getLikeAnimation(controllerView).setVisibility(View.INVISIBLE);
        HeyTapVideoControllerView.getLikeAnimation(controllerView).clearAnimation();
        HeyTapVideoControllerView.getLikeIcon(controllerView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
