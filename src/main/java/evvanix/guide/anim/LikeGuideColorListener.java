/*
 * Blends the like guide view's background between two colors as a float animator runs, taking each
 * frame's value as the blend fraction.
 */
package evvanix.guide.anim;

import android.animation.ValueAnimator;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.widget.LikeGuideAnimationView;

public class LikeGuideColorListener implements ValueAnimator.AnimatorUpdateListener {

    public final LikeGuideAnimationView view;
    public int startColor;
    public int endColor;

    public LikeGuideColorListener(LikeGuideAnimationView view) {
        this.view = view;
        // ARGB 0 is fully transparent, so fraction 0 leaves the background clear.
        startColor = 0;
        endColor = ContextCompat.getColor(view.getContext(), R.color.color_80000000);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        // ArgbEvaluator blends alpha, red, green and blue each on their own; at fraction 0.5, for
        // example, each channel lies halfway between its start and end values.
        int color = (int) ArgbEvaluator.getInstance().evaluate(fraction, startColor, endColor);
        view.setBackgroundColor(color);
    }
}
