/*
 * Copies the float "progress" and "radius" animator values into the seek bar's current progress
 * radius and thumb radius on each frame, then redraws.
 */
package app.widget.internal;

import android.animation.ValueAnimator;

import com.brivozo.widget.NearSeekBar;

public class NearSeekBarProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final NearSeekBar seekBar;

    public NearSeekBarProgressListener(NearSeekBar seekBar){
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both holders must yield Float values, because these casts unbox them.
        float progressRadius = (float) valueAnimator.getAnimatedValue("progress");
        float thumbRadius = (float) valueAnimator.getAnimatedValue("radius");
        NearSeekBar.setCurrentProgressRadius(seekBar,progressRadius);
        NearSeekBar.setCurrentThumbRadius(seekBar,thumbRadius);
        seekBar.invalidate();
    }
}
