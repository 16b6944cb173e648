/*
 * Moves the discrete seek bar's thumb on each animation frame by blending the animated x with the
 * touch x. It then updates the selected step, notifying the listener and firing haptics whenever
 * the step under the thumb changes.
 */
package app.widget.internal;

import android.animation.ValueAnimator;

import com.brivozo.widget.NearDiscreteSeekBar;

public class DiscreteSeekBarPositionListener implements ValueAnimator.AnimatorUpdateListener {
    public final NearDiscreteSeekBar seekBar;

    public DiscreteSeekBarPositionListener(NearDiscreteSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator's single value is stored first. The drawn x is then 80% of it plus about
        // 20% of the touch x; for example, animated 100 and touch 200 give about 120.
        NearDiscreteSeekBar.setAnimatedThumbX(seekBar, (float) valueAnimator.getAnimatedValue());
        // Smooth the thumb position towards the target.
        NearDiscreteSeekBar.setThumbX(seekBar, NearDiscreteSeekBar.getAnimatedThumbX(seekBar) * 0.8F +
                NearDiscreteSeekBar.getTouchThumbX(seekBar) * 0.19999999F);
        seekBar.invalidate();
        // Checked on every frame, so a change is reported as soon as a frame lands on a new step,
        // not only at the end.
        int newThumbIndex = seekBar.xToStep(NearDiscreteSeekBar.getThumbX(seekBar));
        if (NearDiscreteSeekBar.readThumbIndex(seekBar) != newThumbIndex) {
            NearDiscreteSeekBar.setThumbIndexField(seekBar, newThumbIndex);
            if (NearDiscreteSeekBar.getListener(seekBar) != null) {
                NearDiscreteSeekBar.getListener(seekBar).onProgressChange(seekBar, newThumbIndex);
            }
            seekBar.performHaptic();
        }
    }
}
