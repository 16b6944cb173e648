/*
 * Updates the discrete seek bar's thumb on each animation frame. It applies the animated outer and
 * inner radii and, when present, the thumb x position, then redraws. On the final frame it snaps
 * the thumb to the step under its x position; if the step changed, it notifies the listener and
 * fires haptics, and in every case it ends the drag.
 */
package app.widget.internal;

import android.animation.ValueAnimator;

import com.brivozo.widget.NearDiscreteSeekBar;

public class DiscreteSeekBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final NearDiscreteSeekBar seekBar;

    public DiscreteSeekBarAnimationListener(NearDiscreteSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The "progress" value sets the outer radius and "radius" sets the inner one. Both must be
        // int-valued for these casts.
        int animatedWidth = (int) valueAnimator.getAnimatedValue("progress");
        int animatedHeight = (int) valueAnimator.getAnimatedValue("radius");
        NearDiscreteSeekBar.setThumbOuterRadius(seekBar, animatedWidth);
        NearDiscreteSeekBar.setThumbInnerRadius(seekBar, animatedHeight);
        // getAnimatedValue returns null when the animator has no thumbX holder, so only animators
        // that carry one move the thumb.
        Object p = valueAnimator.getAnimatedValue("thumbX");
        if (p != null) {
            NearDiscreteSeekBar.setThumbX(seekBar, (float) p);
        }
        seekBar.invalidate();
        // A fraction of 1 marks the last frame; the step is settled only then.
        if (valueAnimator.getAnimatedFraction() == 1) {
            int newThumbIndex = seekBar.xToStep(NearDiscreteSeekBar.getThumbX(seekBar));
            if (NearDiscreteSeekBar.readThumbIndex(seekBar) != newThumbIndex) {
                NearDiscreteSeekBar.setThumbIndexField(seekBar, newThumbIndex);
                if (NearDiscreteSeekBar.getListener(seekBar) != null) {
                    NearDiscreteSeekBar.getListener(seekBar).onProgressChange(seekBar, newThumbIndex);
                }
                seekBar.performHaptic();
            }
            seekBar.stopDrag();
        }
    }
}
