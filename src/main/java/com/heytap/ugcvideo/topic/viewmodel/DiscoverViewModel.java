/*
 * Holds discover-page data: a banner list, a feed topic and a status-code holder, each filled by
 * adding repository LiveData as a source with an observer that gets this model. refreshTimes
 * counts feed refreshes; it goes with each feed request and is stamped on each exposure record.
 * Exposure records for shown videos are buffered in feedJsonCache by video id and reported as one
 * batch once 20 distinct ids collect, after which the buffer empties.
 */
package com.heytap.ugcvideo.topic.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.common.api.resource.Resource;
import app.stats2.ReportEvents;
import app.util2.IntHolder;
import app.topic.observer.DiscoverBannerObserver;
import app.topic.observer.DiscoverFeedObserver;
import app.topic.repository.DiscoverRepository;

import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.discover.Banner;
import com.heytap.ugcvideo.pb.discover.DiscoverFeedTopic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverViewModel extends AndroidViewModel {

    public MediatorLiveData<List<Banner>> bannerData;
    public MediatorLiveData<DiscoverFeedTopic> feedTopicData;
    public MediatorLiveData<IntHolder> statusData;
    public DiscoverRepository repository;

    /**
     * Passed to getFeedTopics; resetAndLoad sets it to 0 and incrementRefreshTimes raises it.
     */
    public int refreshTimes = 0;

    /**
     * Pending exposure records keyed by video id; a repeated id overwrites its earlier record, so
     * the size grows only with new ids.
     */
    public ArrayMap<String, JSONObject> feedJsonCache = new ArrayMap<>();
    public List<String> reportedIds = new ArrayList<>();

    public DiscoverViewModel(@NonNull Application application) {
        super(application);

        bannerData = new MediatorLiveData<>();
        feedTopicData = new MediatorLiveData<>();
        statusData = new MediatorLiveData<>();
        repository = DiscoverRepository.getInstance();
    }

    public static MediatorLiveData getBannerDataOf(DiscoverViewModel model) {
        return model.bannerData;
    }

    public static MediatorLiveData getFeedTopicDataOf(DiscoverViewModel model) {
        return model.feedTopicData;
    }

    // returns the value before the increment
    public static int incrementRefreshTimes(DiscoverViewModel model) {
        return model.refreshTimes++;
    }

    public static MediatorLiveData getStatusDataOf(DiscoverViewModel model) {
        return model.statusData;
    }

    /**
     * Lets observers route an error resource into handleStatusCode.
     */
    public static void dispatchStatusCode(DiscoverViewModel model, Resource resource, IntHolder holder) {
        model.handleStatusCode(resource, holder);
    }

    public MediatorLiveData<List<Banner>> getBannerData() {
        return bannerData;
    }

    public MediatorLiveData<DiscoverFeedTopic> getFeedTopicData() {
        return feedTopicData;
    }

    public MediatorLiveData<IntHolder> getStatusData() {
        return statusData;
    }

    public void reload() {
        // Loads with the current refreshTimes, while resetAndLoad starts again from 0.
        loadFeedTopic();
    }

    public void resetAndLoad() {
        refreshTimes = 0;
        loadFeedTopic();
    }

    public int getRefreshTimes() {
        return refreshTimes;
    }

    public void loadBanners() {
        LiveData data = repository.getBanners();
        bannerData.addSource(
                data,
                new DiscoverBannerObserver(this, data)
        );
    }


    public void loadFeedTopic() {
        LiveData data = repository.getFeedTopics(refreshTimes);
        feedTopicData.addSource(
                data,
                new DiscoverFeedObserver(this, data)
        );
    }

    /**
     * Copies the error code into holder when it is one of -1 to -6; any other code, or no error at
     * all, leaves holder as it was.
     */
    public final void handleStatusCode(Resource<DiscoverFeedTopic> resourse, IntHolder holder){
        if (resourse.getError() != null) {
            int statusCode = resourse.getError().getCode();
            if (statusCode == -3) {
                holder.setValue(-3);
            } else if (statusCode == -6) {
                holder.setValue(-6);
            } else if (statusCode == -5) {
                holder.setValue(-5);
            } else if (statusCode == -1) {
                holder.setValue(-1);
            } else if (statusCode == -2) {
                holder.setValue(-2);
            } else if (statusCode == -4) {
                holder.setValue(-4);
            }
        }
    }

    /**
     * Builds an exposure record with docId, actionSrc "discover", the recommendation's
     * algorithmType parsed as a JSON object under transparent (an empty object when missing), and
     * refreshTimes as text.
     */
    public void recordExposure(FatVideo fatVideo) {
        if (fatVideo == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("docId", fatVideo.getVideo().getId());
            json.put("actionSrc", "discover");
            JSONObject algorithmInfoJson;
            if (fatVideo.getRecommend() != null && !TextUtils.isEmpty(fatVideo.getRecommend().getAlgorithmType())) {
                // algorithmType must hold JSON object text; otherwise the JSONException skips the
                // cache put, but the flush check below still runs.
                algorithmInfoJson = new JSONObject(fatVideo.getRecommend().getAlgorithmType());

            } else {
                algorithmInfoJson = new JSONObject();
            }
            json.put("transparent", algorithmInfoJson);
            json.put("refreshTimes", String.valueOf(refreshTimes));

            feedJsonCache.put(fatVideo.getVideo().getId(), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: the 20th distinct id brings the size to 20, so all 20 records are reported and
        // the buffer cleared.
        flushExposure(feedJsonCache.size() >= 20);
    }

    public final void flushExposure(boolean isAutoFlush) {
        // Returns when the flag is false, so a flush comes only from the size threshold.
        if (!isAutoFlush || feedJsonCache.isEmpty()) {
            return;
        }

        //上报
        ReportEvents.expose("", "",
                new ArrayList<>(feedJsonCache.values()));
        //清空
        feedJsonCache.clear();
    }
}
