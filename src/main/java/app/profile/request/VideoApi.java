/*
 * Static facade over a generated service interface. The callback methods run the request on the
 * RxJava io scheduler, unsubscribe there too and deliver results on the Android main thread, so
 * callbacks can update views and Loader state without extra locking. The LiveData methods return
 * the service's LiveData directly, except observeUserInfo, which maps the user info into a
 * TrafficInfo.
 */
package app.profile.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.api.ApiClientManager;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.common.api.resource.Resource;
import app.stats.TrafficInfo;

import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.pb.like.LikeReq;
import com.heytap.ugcvideo.pb.profile.UserInfo;

public class VideoApi {

	/**
	 * Created once, when the class is initialised, from the shared ApiClientManager client.
	 */
	public static app.api2.VideoApi api = ApiClientManager.getInstance ().getClient ().create (app.api2.VideoApi.class);

	/**
	 * timeStamp is the loader's page value, which is 0 after a refresh and afterwards the last
	 * time of the previous response.
	 */
	public static void fetchFeed (String userId, int timeStamp, FeedbackCallback<ApiResponse<FeedVideo>> callback) {
		api.getLikedVideos (userId, timeStamp)
				.subscribeOn (io.reactivex.schedulers.Schedulers.io ())
				.unsubscribeOn (io.reactivex.schedulers.Schedulers.io ())
				.observeOn (io.reactivex.android.schedulers.AndroidSchedulers.mainThread ())
				.subscribe (callback);
	}

	public static void fetchPublishList (String userId, int timeStamp, FeedbackCallback<ApiResponse<FeedVideo>> callback) {
		api.getUserVideos (userId, timeStamp)
				.subscribeOn (io.reactivex.schedulers.Schedulers.io ())
				.unsubscribeOn (io.reactivex.schedulers.Schedulers.io ())
				.observeOn (io.reactivex.android.schedulers.AndroidSchedulers.mainThread ())
				.subscribe (callback);
	}

	public static void fetchVideoDetail (String videoId, FeedbackCallback<ApiResponse> callback) {
		api.deleteVideo (videoId)
				.subscribeOn (io.reactivex.schedulers.Schedulers.io ())
				.unsubscribeOn (io.reactivex.schedulers.Schedulers.io ())
				.observeOn (io.reactivex.android.schedulers.AndroidSchedulers.mainThread ())
				.subscribe (callback);
	}

	public static LiveData<Resource<FatVideo>> observeVideo (String videoId) {
		return api.getDiscoverVideo (videoId);
	}

	public static LiveData<TrafficInfo> observeUserInfo (String userId) {
		LiveData<Resource<UserInfo>> source = api.getUserInfo (userId);
		// Emits null whenever the resource is not successful, has no data or holds null data, so
		// observers must handle a null value.
		return Transformations.map (source, it -> {
			if (it.isSuccess () && it.hasData ()) {
				UserInfo info = it.getData ();
				if (info != null) {
					TrafficInfo trafficInfo = new TrafficInfo ();
					trafficInfo.setReceivedCount (info.getLikeCount ());
					trafficInfo.setTotalBytes (info.getLikedCount ());
					trafficInfo.setSentCount (info.getVideoCount ());
					trafficInfo.setSummary (info.getAvatar ());
					trafficInfo.setSubtitle (info.getName ());
					trafficInfo.setTitle (info.getUid ());
					return trafficInfo;
				}
			}
			return null;
		});
	}

	public static LiveData<Resource<Comment>> observeComments (Comment comment) {
		return api.saveComment (comment);
	}

	public static void postLike (LikeReq req, FeedbackCallback<ApiResponse> callback) {
		api.likeVideo (req)
				.subscribeOn (io.reactivex.schedulers.Schedulers.io ())
				.unsubscribeOn (io.reactivex.schedulers.Schedulers.io ())
				.observeOn (io.reactivex.android.schedulers.AndroidSchedulers.mainThread ())
				.subscribe (callback);
	}
}
