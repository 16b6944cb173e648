/*
 * An observer that acts only on index 3. It switches the main fragment to the mine-profile tab and
 * marks that item selected in the bottom layout.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.fragment.MainFragment;

public class MineProfileObserver implements Observer<Integer> {
    public final MainFragment fragment;

    public MineProfileObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer selectedIndex) {
        // Any other index is ignored, and a null value throws when intValue is called.
        if (selectedIndex.intValue() == 3) {
            this.fragment.switchTab("sFRAGMENT_TAG_MINEPROFILE", null);
            MainFragment.getBottomLayout(this.fragment).selectMineProfile();
        }
    }
}
