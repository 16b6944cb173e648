/*
 * An observer that makes the main fragment's bottom layout refresh its state on every emitted
 * Boolean, whatever its value.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.fragment.MainFragment;

public class LoadingObserver implements Observer<Boolean> {
    public final MainFragment fragment;

    public LoadingObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean processing) {
        MainFragment.getBottomLayout(this.fragment).refreshState();
    }
}
