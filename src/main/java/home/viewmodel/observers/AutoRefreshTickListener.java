/*
 * On each onBuuid callback, ignores termId and calls fetchPage with the view model's current page
 * value and true. ManualRefreshTickListener makes the same call with false.
 */
package home.viewmodel.observers;

import app.stats2.BuuidManager;

import com.heytap.ugcvideo.libhome.viewmodel.HomeViewModel;

public class AutoRefreshTickListener implements BuuidManager.BuuidCallback {
    public final HomeViewModel viewModel;

    public AutoRefreshTickListener(HomeViewModel homeViewModel) {
        viewModel = homeViewModel;
    }

    @Override
    public void onBuuid(long termId) {
        viewModel.fetchPage(HomeViewModel.getCurrentPage(viewModel).getValue(), true);
    }
}
