/*
 * Handles the reply to the commit request sent by PostClient.confirmUpload, the last step of a
 * post. The subscription is stored on the client so cancelUpload can dispose it. A code-0 reply
 * reports success stats, notifies the listener and marks the client complete; any other reply or
 * an error goes through failUpload.
 */
package app.upload.post;

import app.client.video.common.api.result.ApiResponse;
import app.log.FileLogger;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConfirmObserver implements Observer<ApiResponse>{

    public final PostClient client;

    public ConfirmObserver(PostClient client){
        this.client = client;
    }

    @Override
    public void onSubscribe(Disposable d) {
        PostClient.setConfirmDisposable(client, d);
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        if (apiResponse != null) {
            FileLogger.logLocalWarn(PostClient.TAG, "confirmUpload onNext data:" + apiResponse.toString());
        } else {
            FileLogger.logLocalWarn(PostClient.TAG, "confirmUpload onNext data = null");
        }
        // Only the code is checked here; unlike the apply step, no payload is required.
        boolean postSucceed = apiResponse != null && apiResponse.getCode() == 0;
        if (postSucceed) {
            PostClient.reportUploadResult(client, true);
            PostClient.getListener(client).onComplete(client);
            // Once the state is COMPLETE, later prepareUpload calls do nothing.
            PostClient.setUploadState(client, PostClient.UPLOAD_STATE_COMPLETE);
            FileLogger.logLocalWarn(PostClient.TAG, "confirmUpload onNext data: postSucceed");
        } else {
            PostClient.failUploadFrom(client, "confirmUpload onNext");
        }
    }

    @Override
    public void onError(Throwable e) {
        PostClient.failUploadFrom(client, "confirmUpload error:" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
