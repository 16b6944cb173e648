/*
 * Forwards each Boolean footer flag emitted by the observed LiveData to the play page view's
 * setFooterStatus, with no filtering or change.
 */
package home.fragment.listeners;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libhome.fragment.HomeFragment;

public class FooterStatusObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public FooterStatusObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Boolean isFooter) {
        HomeFragment.getPlayPageView(fragment).setFooterStatus(isFooter);
    }
}
