/*
 * Animates the discrete seek bar's thumb radii. Each frame sets the outer radius from the int
 * "progress" value and the inner radius from "radius", then redraws. It never moves the thumb or
 * changes the step.
 */
package app.widget.internal;

import android.animation.ValueAnimator;

import com.brivozo.widget.NearDiscreteSeekBar;

public class DiscreteSeekBarProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final NearDiscreteSeekBar seekBar;

    public DiscreteSeekBarProgressListener(NearDiscreteSeekBar seekBar){
        this.seekBar = seekBar;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedWidth = (int) valueAnimator.getAnimatedValue("progress");
        int animatedHeight = (int) valueAnimator.getAnimatedValue("radius");
        NearDiscreteSeekBar.setThumbOuterRadius(seekBar, animatedWidth);
        NearDiscreteSeekBar.setThumbInnerRadius(seekBar,animatedHeight);
        seekBar.invalidate();
    }
}
