/*
 * Connects a network subscription to a PublishLoader: after the superclass handling, a response
 * goes to the loader's onResponse, and a throwable is wrapped in ApiError and dispatched to its
 * listeners.
 */
package app.loader;

import app.client.video.common.api.result.ApiError;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;

import com.heytap.ugcvideo.pb.commons.FeedVideo;

public class PublishCallback extends FeedbackCallback<ApiResponse<FeedVideo>> {

	public final PublishLoader loader;

	public PublishCallback (PublishLoader loader) {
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
