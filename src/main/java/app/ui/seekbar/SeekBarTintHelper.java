/*
 * Keeps a drawable, along with an optional tint list and tint mode, on behalf of a SeekBar, and
 * stamps it at each step position when drawTickMarks runs. Setting the drawable, the tint list or
 * the tint mode reapplies the tint, so the stored drawable may be replaced by a wrapped, mutated
 * copy. The drawable's state follows the SeekBar's drawable state through setThumb, applyTint and
 * refreshThumbState.
 */
package app.ui.seekbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public class SeekBarTintHelper {
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public Drawable thumb = null;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public final SeekBar seekBar;

    public SeekBarTintHelper(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void setThumb(Drawable drawable) {
        // Detaching the old drawable stops its invalidations from redrawing the SeekBar.
        if (this.thumb != null) {
            this.thumb.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            // The SeekBar becomes the callback so that animated or state changes in the drawable
            // redraw it, and the drawable follows the bar's right-to-left or left-to-right layout
            // direction.
            drawable.setCallback(this.seekBar);
            DrawableCompat.setLayoutDirection(drawable, ViewCompat.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTint();
        }
        this.seekBar.invalidate();
    }

    public void refreshThumbState() {
        if (thumb != null && thumb.isStateful()) {
            int[] state = seekBar.getDrawableState();
            // setState returns true only when the appearance changed, so a redraw is requested
            // only then.
            if (thumb.setState(state)) {
                seekBar.invalidateDrawable(thumb);
            }
        }
    }

    public void jumpThumbToCurrentState() {
        if (thumb != null) {
            thumb.jumpToCurrentState();
        }
    }

    public void setTintList(ColorStateList colorStateList) {
        tintList = colorStateList;
        hasTintList = true;
        applyTint();
    }

    public void setTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        hasTintMode = true;
        applyTint();
    }

    // Draws the drawable at every step position except the current progress.
    public void drawTickMarks(Canvas canvas) {
        if (thumb != null) {
            int maxNum = seekBar.getMax();
            if (maxNum > 1) {
                int intrinsicWidth = thumb.getIntrinsicWidth();
                int intrinsicHeight = thumb.getIntrinsicHeight();
                // A negative intrinsic size, meaning the drawable has none, falls back to a
                // half-extent of 1. A 24 by 24 drawable gets bounds from -12 to 12, centred on the
                // origin.
                int width = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int height = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                thumb.setBounds(-width, -height, width, height);
                // Example: width 200, padding 10 on each side and max 4 give a spacing of 180 / 4
                // = 45. Marks land at x = 10, 55, 100, 145 and 190 at mid-height, and the one
                // matching the current progress is skipped.
                float spacing = ((float) (((seekBar.getWidth() - seekBar.getPaddingLeft()) - seekBar.getPaddingRight()))) / ((float) maxNum);
                int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= maxNum; i++) {
                    if (i != seekBar.getProgress()) {
                        thumb.draw(canvas);
                    }
                    canvas.translate(spacing, 0.0f);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public final void applyTint() {
        if (thumb != null && (hasTintList || hasTintMode)) {
            // mutate keeps the tint from affecting other drawables that share the same state. The
            // field then holds the wrapper, so later draws use the tinted copy.
            thumb = DrawableCompat.wrap(thumb.mutate());
            if (hasTintList) {
                DrawableCompat.setTintList(thumb, tintList);
            }
            if (hasTintMode) {
                DrawableCompat.setTintMode(thumb, tintMode);
            }
            if (thumb.isStateful()) {
                // The wrapped drawable is a different object, so the current pressed and focused
                // state is applied to it again.
                thumb.setState(seekBar.getDrawableState());
            }
        }
    }
}
