/*
 * Eagerly created singleton that fetches discover banners and discover topic feeds. It returns the
 * API's LiveData of Resource directly, with no caching or transformation.
 */
package app.topic.repository;

import androidx.lifecycle.LiveData;

import com.heytap.ugcvideo.pb.discover.DiscoverBanner;
import com.heytap.ugcvideo.pb.discover.DiscoverFeedTopic;

import app.api.ApiUrls;
import app.common.api.resource.Resource;
import app.api2.VideoApi;

public class DiscoverRepository {

    public static final DiscoverRepository instance = new DiscoverRepository();

    public VideoApi remote;

    public DiscoverRepository() {
        // The API is resolved once, when the instance is built.
        remote = ApiUrls.getApi();
    }

    public static DiscoverRepository getInstance() {
        return instance;
    }

    public LiveData<Resource<DiscoverBanner>> getBanners() {
        return remote.getDiscoverBanners();
    }

    public LiveData<Resource<DiscoverFeedTopic>> getFeedTopics(int type) {
        // type is handed to the API unchanged.
        return remote.getDiscoverTopics(type);
    }

}
