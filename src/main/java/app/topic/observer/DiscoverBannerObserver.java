/*
 * One-shot observer for a banner request. Once the resource completes, it detaches its source from
 * the view model's banner data. Only on success with at least one banner does it push the banner
 * list into that data.
 */
package app.topic.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.discover.DiscoverBanner;
import com.heytap.ugcvideo.topic.viewmodel.DiscoverViewModel;

public class DiscoverBannerObserver implements Observer<Resource<DiscoverBanner>> {

    public final DiscoverViewModel viewModel;
    public final LiveData source;

    public DiscoverBannerObserver(DiscoverViewModel viewModel, LiveData source) {

        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Resource<DiscoverBanner> discoverBanner) {
        if (discoverBanner.isComplete()) {
            DiscoverViewModel.getBannerDataOf(viewModel).removeSource(source);
            // A failed or empty response leaves the previous banner list in place.
            if (discoverBanner.isSuccess() && discoverBanner.getData().getBannersList() != null && discoverBanner.getData().getBannersCount() > 0) {
                DiscoverViewModel.getBannerDataOf(viewModel).setValue(discoverBanner.getData().getBannersList());
            }
        }
    }
}
