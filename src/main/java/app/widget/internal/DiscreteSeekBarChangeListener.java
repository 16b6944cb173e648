/*
 * Forwards a platform SeekBar's progress and touch-tracking callbacks to the listener registered
 * on a NearDiscreteSeekBar, passing that bar instead of the platform one. Each callback does
 * nothing when no listener is set.
 */
package app.widget.internal;

import android.widget.SeekBar;

import com.brivozo.widget.NearDiscreteSeekBar;

public class DiscreteSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final NearDiscreteSeekBar seekBar;

    public DiscreteSeekBarChangeListener(NearDiscreteSeekBar seekBar){
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The parameter shadows the field, so this.seekBar is used. fromUser is not passed on.
        if (NearDiscreteSeekBar.getListener(this.seekBar) != null) {
            NearDiscreteSeekBar.getListener(this.seekBar).onProgressChange(this.seekBar, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (NearDiscreteSeekBar.getListener(this.seekBar) != null) {
            NearDiscreteSeekBar.getListener(this.seekBar).onStartDrag(this.seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (NearDiscreteSeekBar.getListener(this.seekBar) != null) {
            NearDiscreteSeekBar.getListener(this.seekBar).onStopDrag(this.seekBar);
        }
    }
}
