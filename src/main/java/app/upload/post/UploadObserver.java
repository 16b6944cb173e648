/*
 * Observes one upload attempt. Success marks the client UPLOADED and may commit, failure moves to
 * the next host, and progress is throttled.
 */
package app.upload.post;

import app.client.video.common.api.result.ApiResponse;
import app.log.FileLogger;

public class UploadObserver extends AbstractUploadObserver<ApiResponse> {

    public final PostClient client;

    public UploadObserver(PostClient client){
        this.client = client;
    }

    @Override
    public void onSuccess(ApiResponse data) {
        PostClient.setUploadState(client, PostClient.UPLOAD_STATE_UPLOADED);
        FileLogger.logLocalWarn(PostClient.TAG, "flag: " + PostClient.videoFlagOf(client) + " onUploadSuccess:mUserConfirmed=" + PostClient.isUserConfirmed(client));
        if (PostClient.isUserConfirmed(client)) {//上传完成，根据用户操作决定是否发布
            PostClient.confirmUploadFrom(client, "requestUpload");
        }
    }

    @Override
    public void onFail(Throwable e) {
        // The index is advanced first, so requestUpload picks the next target, or fails the upload
        // once the list is used up.
        PostClient.nextHostIndex(client);
        FileLogger.logLocalWarn(PostClient.TAG, "flag: " + PostClient.videoFlagOf(client) + " onUploadFail:error=" + e.getMessage());
        PostClient.retryNextHost(client);
    }

    @Override
    public void onProgress(int percentage) {
        // Starting from 10, a report of 15 is dropped (a gain of 5) and 16 is passed on. Starting
        // from -1, the first report passes only at 5 or more.
        if (percentage - PostClient.progressOf(client) > 5 || percentage == 100) {//进度增加超过5或者进度为100的时候回调
            PostClient.setProgress(client, percentage);
            FileLogger.logLocalWarn(PostClient.TAG, "flag: " + PostClient.videoFlagOf(client) + " onProgress:mProgress=" + PostClient.progressOf(client));
            PostClient.notifyProgress(client);
        }
    }
}
