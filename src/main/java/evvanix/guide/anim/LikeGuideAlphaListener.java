/*
 * Fades the like guide in or out by taking each animation frame's value as an alpha and applying
 * it to both the guide text and the animation view, so the two always match.
 */
package evvanix.guide.anim;

import android.animation.ValueAnimator;

import com.heytap.ugcvideo.libhome.widget.LikeGuideAnimationView;

public class LikeGuideAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final LikeGuideAnimationView view;

    public LikeGuideAlphaListener(LikeGuideAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
        // throws ClassCastException.
        float fraction = (float) animation.getAnimatedValue();
        LikeGuideAnimationView.getGuideText(view).setAlpha(fraction);
        LikeGuideAnimationView.getAnimationView(view).setAlpha(fraction);
    }
}
