/*
 * Connects a network subscription to a FeedLoader: the superclass handling runs first, then a
 * response is handed to the loader's onResponse, and a throwable is wrapped in ApiError and
 * dispatched to the loader's listeners.
 */
package app.loader;

import app.client.video.common.api.result.ApiError;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;

import com.heytap.ugcvideo.pb.commons.FeedVideo;

public class FeedCallback extends FeedbackCallback<ApiResponse<FeedVideo>> {

	public final FeedLoader loader;

	public FeedCallback (FeedLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onSuccess (ApiResponse<FeedVideo> step) {
		super.onSuccess (step);
		loader.onResponse (step);
	}

	@Override
	public void onError (Throwable throwable) {
		super.onError (throwable);
		ApiError error = new ApiError (throwable);
		loader.dispatchError (error);
	}
}
