/*
 * Posted by the guide animation listener after each run ends; replays the topic tip animation on
 * that listener's controller view, which keeps the guide animation looping.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

/**
 * 动画重启延迟任务
 */
public class AnimationRestartRunnable implements Runnable {

    public final GuideAnimationListener controllerView;

    public AnimationRestartRunnable(GuideAnimationListener controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void run() {
        HeyTapVideoControllerView.playTopicTipAnimation(controllerView.controllerView);
    }
}
