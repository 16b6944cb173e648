package com.heytap.ugcvideo.libplaypage;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.playpage.listener.DismissListener;
import app.playpage.listener.GuideMessageHandler;
import app.playpage.listener.GuideRepeatListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Full-screen transparent overlay that shows how to move on from the current video: a looping hand
 * animation, the target list nudged up and back on every round, and the swipe-up hint followed by
 * the swipe-left hint. The steps run as messages 1 to 5 on the guide handler. A tap stops it and
 * notifies the dismiss listener.
 */
public class ScrollGuideAnimationView extends FrameLayout implements View.OnClickListener {

    public LottieAnimationView animationView;
    public TextView upHintText;
    public TextView rightHintText;
    public RecyclerView targetView;
    public DismissListener dismissListener;
    public Handler guideHandler = new GuideMessageHandler(this, Looper.getMainLooper());
    public int nudgeDistance;

    public ScrollGuideAnimationView(Context context) {
        this(context, null);
    }

    public ScrollGuideAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        inflate(context, R.layout.playpage_scroll_guide_animation_view, this);
        animationView = findViewById(R.id.scroll_guide_anim);
        upHintText = findViewById(R.id.scroll_guide_up_text);
        rightHintText = findViewById(R.id.scroll_guide_right_text);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setAnimation("scroll_guide_anim.json");
        animationView.addAnimatorListener(new GuideRepeatListener(this));
        setOnClickListener(this);
    }

    public static Handler getGuideHandler(ScrollGuideAnimationView view) {
        return view.guideHandler;
    }

    /**
     * Message 1: the overlay fades in with the swipe-up hint, then the hand starts.
     */
    public static void showGuide(ScrollGuideAnimationView view) {
        view.setVisibility(VISIBLE);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(333).start();
        view.guideHandler.sendEmptyMessage(3);
        view.guideHandler.sendEmptyMessage(5);
    }

    /**
     * Message 2, 863 ms into every round of the hand: the list moves up a quarter of its height.
     * Message 3 brings it back.
     */
    public static void showContentDetail(ScrollGuideAnimationView view) {
        if (view.targetView == null) {
            return;
        }
        view.nudgeDistance = view.targetView.getHeight() / 4;
        view.targetView.smoothScrollBy(0, view.nudgeDistance);
        view.guideHandler.sendEmptyMessageDelayed(3, 333);
    }

    /**
     * Message 3: shows the swipe-up hint and returns a nudged list to where it was. After the
     * first nudge the swipe-left hint follows (message 4).
     */
    public static void showLinkUpDetail(ScrollGuideAnimationView view) {
        view.upHintText.setVisibility(VISIBLE);
        if (view.targetView != null && view.nudgeDistance != 0) {
            view.targetView.smoothScrollBy(0, -view.nudgeDistance);
            view.nudgeDistance = 0;
            if (view.rightHintText.getVisibility() != VISIBLE) {
                view.guideHandler.sendEmptyMessageDelayed(4, 863);
            }
        }
    }

    /**
     * Message 4: the swipe-left hint (the author's page) shows below the swipe-up hint.
     */
    public static void showLinkRightDetail(ScrollGuideAnimationView view) {
        view.rightHintText.setVisibility(VISIBLE);
    }

    /**
     * Message 5: the hand loops; each start and repeat queues message 2.
     */
    public static void showHands(ScrollGuideAnimationView view) {
        view.animationView.setVisibility(VISIBLE);
        view.animationView.playAnimation();
    }

    /**
     * The list that is nudged; its snap helper should be detached while the guide runs.
     */
    public void setTargetView(RecyclerView targetView) {
        this.targetView = targetView;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void startAnimations() {
        guideHandler.sendEmptyMessage(1);
    }

    /**
     * Stops the steps and the hand, puts a nudged list back, then notifies the listener.
     */
    @Override
    public void onClick(View view) {
        stopGuide();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopGuide();
        super.onDetachedFromWindow();
    }

    public final void stopGuide() {
        guideHandler.removeCallbacksAndMessages(null);
        animationView.cancelAnimation();
        if (targetView != null && nudgeDistance != 0) {
            targetView.scrollBy(0, -nudgeDistance);
            nudgeDistance = 0;
        }
    }
}
