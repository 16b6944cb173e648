/*
 * Handles the server's reply to the apply request sent by FileHashObserver. The subscription is
 * stored on the owning PostClient so cancelUpload can dispose it. A usable reply saves the
 * ApplyResp and calls prepareUpload again, which now finds applyResp set and moves the client to
 * START. Any other reply, or an error, fails the upload.
 */
package app.upload.post;

import app.client.video.common.api.result.ApiResponse;
import app.log.FileLogger;
import com.heytap.ugcvideo.pb.postvideo.ApplyResp;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApplyObserver implements Observer<ApiResponse<ApplyResp>> {

    public final FileHashObserver parent;

    public ApplyObserver(FileHashObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        PostClient.setApplyDisposable(parent.client, d);
    }

    @Override
    public void onNext(ApiResponse<ApplyResp> data) {
        if (data != null) {
            FileLogger.logLocalWarn(PostClient.TAG, "getApplyData onNext data:" + data.toString());
        } else {
            FileLogger.logLocalWarn(PostClient.TAG, "getApplyData onNext data = null");
        }
        // Success needs all three: a response, code 0 and a payload, so a code-0 response with
        // null data still fails.
        if (data != null && data.getCode() == 0 && data.getData() != null) {
            PostClient.setApplyResp(parent.client, data.getData());
            parent.client.prepareUpload("getApplyData onNext");
        } else {
            PostClient.failUploadFrom(parent.client, "getApplyData onNext");
        }
    }

    @Override
    public void onError(Throwable e) {
        PostClient.failUploadFrom(parent.client, "getApplyData error:" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
