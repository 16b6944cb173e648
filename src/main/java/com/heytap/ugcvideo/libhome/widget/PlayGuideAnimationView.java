/*
 * A full-screen transparent frame that plays a looping Lottie animation as soon as it is built.
 * Tapping it stops the animation if it is running and then notifies the dismiss listener.
 * startAnimations runs two 333 ms value animators whose update listeners receive this view. Unlike
 * the like guide, this view posts no delayed runnable, and its animation view is not made
 * transparent in the constructor.
 */
package com.heytap.ugcvideo.libhome.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import evvanix.guide.anim.PlayGuideAlphaListener;
import evvanix.guide.anim.PlayGuideColorListener;
import app.playpage.listener.DismissListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.heytap.ugcvideo.libhome.R;

public class PlayGuideAnimationView extends FrameLayout implements View.OnClickListener {

    public LottieAnimationView animationView;

    public DismissListener dismissListener;

    public static LottieAnimationView getAnimationView(PlayGuideAnimationView view) {
        return view.animationView;
    }

    public PlayGuideAnimationView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        inflate(context, R.layout.home_play_guide_animation_view, this);
        animationView = findViewById(R.id.play_guide_anim);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setAnimation("play_guide_anim.json");
        // Playback starts in the constructor, before startAnimations is called or the view is
        // attached.
        animationView.playAnimation();
        setOnClickListener(this);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The dismiss listener is called even if nothing was animating. With no listener, a tap
        // only stops the animation.
        if (null != animationView && animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 开启引导动画
     */
    public void startAnimations() {
        // Both animators run from 0 to 1 over 333 ms. The PathInterpolator easing is applied only
        // on Lollipop and later, and older devices use the default interpolator.
        ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1).setDuration(333);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            colorAnimator.setInterpolator(new PathInterpolator(0.4f, 0, 0.2f, 1));
        }
        colorAnimator.addUpdateListener(new PlayGuideColorListener(this));
        colorAnimator.start();

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(333);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alphaAnimator.setInterpolator(new PathInterpolator(0.4f, 0, 0.2f, 1));
        }
        alphaAnimator.addUpdateListener(new PlayGuideAlphaListener(this));
        alphaAnimator.start();
    }

}
