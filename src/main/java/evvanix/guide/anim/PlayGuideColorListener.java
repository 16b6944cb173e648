/*
 * Blends the play guide view's background from fully transparent to the color_80000000 resource as
 * a float animator advances.
 */
package evvanix.guide.anim;

import android.animation.ValueAnimator;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.widget.PlayGuideAnimationView;

public class PlayGuideColorListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlayGuideAnimationView view;
    public int startColor;
    public int endColor;

    public PlayGuideColorListener(PlayGuideAnimationView view) {
        this.view = view;
        // ARGB 0 is fully transparent, so fraction 0 shows no background tint.
        startColor = 0;
        endColor = ContextCompat.getColor(view.getContext(), R.color.color_80000000);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        // Each ARGB channel is blended on its own; fraction 0.5 puts every channel halfway between
        // startColor and endColor.
        int color = (int) ArgbEvaluator.getInstance().evaluate(fraction, startColor, endColor);
        view.setBackgroundColor(color);
    }
}
