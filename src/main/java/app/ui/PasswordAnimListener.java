/*
 * Drives an InputPasswordLayout's error display from an animation: the error view is shown when
 * the animation starts, and when it ends the view is hidden again and the password field is
 * cleared.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.heytap.ugcvideo.libprofile.widget.InputPasswordLayout;

public class PasswordAnimListener implements Animation.AnimationListener {

    public final InputPasswordLayout layout;

    public PasswordAnimListener (InputPasswordLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart (Animation animation) {
        if (layout.errorView != null) {
            layout.errorView.setVisibility (View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd (Animation animation) {
        // Both views must be present; if only the edit text is missing, the error view stays
        // visible after the animation.
        if (layout.errorView != null && layout.passwordEditText != null) {
            layout.errorView.setVisibility (View.INVISIBLE);
            layout.passwordEditText.setText ("");
        }
    }

    @Override
    public void onAnimationRepeat (Animation animation) {
    }
}
