/*
 * A full-screen transparent overlay that stacks a looping Lottie "like" animation above a guide
 * text, centered vertically. Both children start fully transparent. startGuideAnimations fades
 * them in over 333 ms with two value animators whose update listeners receive this view. It also
 * posts a LikeGuideClickRunnable to run 3000 ms later. Tapping the overlay stops the Lottie
 * animation if it is running and then notifies the dismiss listener.
 */
package com.heytap.ugcvideo.libhome.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import evvanix.guide.anim.LikeGuideAlphaListener;
import evvanix.guide.anim.LikeGuideClickRunnable;
import evvanix.guide.anim.LikeGuideColorListener;
import app.playpage.listener.DismissListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.heytap.ugcvideo.libhome.R;

public class LikeGuideAnimationView extends LinearLayoutCompat implements View.OnClickListener {

    public LottieAnimationView animationView;
    public AppCompatTextView guideText;
    public DismissListener dismissListener;

    public static AppCompatTextView getGuideText(LikeGuideAnimationView view) {
        return view.guideText;
    }

    public static LottieAnimationView getAnimationView(LikeGuideAnimationView view) {
        return view.animationView;
    }

    public LikeGuideAnimationView(Context context) {
        super(context);
        // Runs before inflation, so the orientation, gravity and full-size layout params are in
        // place when the children are added.
        initView();

        inflate(context, R.layout.home_like_guide_animation_view, this);
        animationView = findViewById(R.id.like_guide_anim);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setAnimation("like_guide_anim.json");
        guideText = findViewById(R.id.like_guide_text);
        // Both children are hidden until startGuideAnimations fades them in. The Lottie animation
        // already plays while invisible.
        animationView.setAlpha(0f);
        guideText.setAlpha(0f);
        setOnClickListener(this);
        animationView.playAnimation();

    }

    @Override
    public void onClick(View view) {
        // The dismiss listener is notified whether or not an animation was running. Nothing
        // happens if no listener is set.
        if (null != animationView && animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public final void initView() {
        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(LinearLayoutCompat.VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }


    /**
     * 开启引导动画
     */
    public void startGuideAnimations() {
        // Both animators run from 0 to 1 over 333 ms. The PathInterpolator curve is applied only
        // on Lollipop and later, where that class exists. Older devices use the animator's default
        // interpolator.
        ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1).setDuration(333);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            colorAnimator.setInterpolator(new PathInterpolator(0.4f, 0, 0.2f, 1));
        }
        colorAnimator.addUpdateListener(new LikeGuideColorListener(this));
        colorAnimator.start();

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(333);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alphaAnimator.setInterpolator(new PathInterpolator(0.4f, 0, 0.2f, 1));
        }
        alphaAnimator.addUpdateListener(new LikeGuideAlphaListener(this));
        alphaAnimator.start();
        // getHandler() is null while the view is detached, so the 3000 ms runnable is posted only
        // when the view is attached.
        if (getHandler() != null) {
            getHandler().postDelayed(new LikeGuideClickRunnable(this), 3000);
        }

    }
}
