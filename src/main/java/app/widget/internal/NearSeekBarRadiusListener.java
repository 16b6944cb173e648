/*
 * Drives the seek bar's radii from an animator: each frame sets the progress radius from
 * "progress" and the thumb radius from "radius", then invalidates.
 */
package app.widget.internal;

import android.animation.ValueAnimator;

import com.brivozo.widget.NearSeekBar;

public class NearSeekBarRadiusListener implements ValueAnimator.AnimatorUpdateListener {

    public final NearSeekBar seekBar;

    public NearSeekBarRadiusListener(NearSeekBar seekBar){
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The named holders must exist and produce floats, or the casts fail.
        float progressRadius = (float) valueAnimator.getAnimatedValue("progress");
        float thumbRadius = (float) valueAnimator.getAnimatedValue("radius");
        NearSeekBar.setCurrentProgressRadius(seekBar,progressRadius);
        NearSeekBar.setCurrentThumbRadius(seekBar,thumbRadius);
        seekBar.invalidate();
    }
}
