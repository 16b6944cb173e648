/*
 * Fades the play guide's animation view by using each float value of the animator directly as that
 * view's alpha.
 */
package evvanix.guide.anim;

import android.animation.ValueAnimator;

import com.heytap.ugcvideo.libhome.widget.PlayGuideAnimationView;

public class PlayGuideAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlayGuideAnimationView view;

    public PlayGuideAlphaListener(PlayGuideAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // This cast needs a float animator such as ValueAnimator.ofFloat; any other value type
        // throws ClassCastException.
        float fraction = (float) animation.getAnimatedValue();
        PlayGuideAnimationView.getAnimationView(view).setAlpha(fraction);
    }
}
