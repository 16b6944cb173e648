/*
 * Drives one video post through hashing the file, applying for an upload slot, uploading to one of
 * several candidate hosts, and committing. fetchApplyData starts the hash; FileHashObserver and
 * ApplyObserver store the ApplyResp and call prepareUpload, which sets START and calls the
 * listener's onStart, and the listener decides when doUpload runs. doUpload builds the host list,
 * and requestUpload tries the hosts in turn through UploadObserver, which advances hostIndex after
 * each failure. The commit waits for userConfirmed. Results reach the owner only through
 * PostClientListener, and static accessors let the observer classes use this client's fields.
 */
package app.upload.post;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.ApiUrls;
import app.client.video.common.api.result.ApiResponse;
import app.api2.VideoApi;
import app.cache.store.CacheEntry;
import app.log.FileLogger;
import app.stats2.StatsHelper;
import video.picker.model.VideoItem;
import app.video.source.VideoFileFactory;
import com.heytap.ugcvideo.libpublic.application.BaseApplication;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.postvideo.ApplyResp;
import com.heytap.ugcvideo.pb.postvideo.CommitReq;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostClient {

    static final String TAG = "PostClient";
    /**
     * States: NONE before any work, START once the upload begins, FAIL after a failure or cancel,
     * UPLOADED when the file is on the server but not committed, COMPLETE after a successful
     * commit.
     */
    private static final int UPLOAD_STATE_NONE = 0;
    private static final int UPLOAD_STATE_START = 1;
    private static final int UPLOAD_STATE_FAIL = 2;
    static final int UPLOAD_STATE_UPLOADED = 3;
    static final int UPLOAD_STATE_COMPLETE = 4;

    public VideoItem localVideoInfo;
    public String filePath;
    public ApplyResp applyResp;
    public List<Topic> topics;
    public String content;
    /**
     * Each Disposable holds the live subscription of one stage, so cancelUpload can stop whichever
     * stage is running.
     */
    public Disposable fileDigestDisposable;
    public Disposable applyDisposable;
    public Disposable checkHostDisposable;
    public Disposable confirmDisposable;
    /**
     * Observer of the current file upload; requestUpload replaces it for each host attempt.
     */
    public AbstractUploadObserver<ApiResponse> mObserver;
    public PostClientListener listener;

    /**
     * Candidate upload targets built by doUpload; hostIndex points at the next one to try.
     */
    public List<UploadHost> hosts = new ArrayList<>();
    public int hostIndex = 0;
    public String videoFlag;
    /**
     * Last reported percentage; -1 means none yet, which progressCallback treats as nothing to
     * report.
     */
    public int progress;
    public int uploadState;
    /**
     * Whether the post may be committed once the upload finishes; UploadObserver and doUpload
     * check it.
     */
    public boolean userConfirmed;
    public boolean uploadFromPostAty;

    public PostClient(VideoItem videoItem, @NonNull PostClientListener listener, String videoFlag) {
        this.localVideoInfo = videoItem;
        this.filePath = localVideoInfo.getFilePath();
        this.listener = listener;
        topics = new ArrayList<>();
        content = "";
        progress = -1;
        uploadState = UPLOAD_STATE_NONE;
        // A client given a non-empty videoFlag starts confirmed and keeps that flag; otherwise it
        // starts unconfirmed and its flag becomes the current time in milliseconds.
        userConfirmed = !TextUtils.isEmpty(videoFlag);
        if (TextUtils.isEmpty(videoFlag)) {
            this.videoFlag = "" + System.currentTimeMillis();
        } else {
            this.videoFlag = videoFlag;
        }
    }

    public void setTopics(List<Topic> topics) {
        // Copies into the list this client owns rather than keeping the caller's list; null leaves
        // it empty.
        this.topics.clear();
        if (topics != null) {
            this.topics.addAll(topics);
        }
    }

    public void setContent(String content) {
        // Null or empty content is stored as an empty string, so the commit title and stats get a
        // string.
        if (TextUtils.isEmpty(content)) {
            this.content = "";
        } else {
            this.content = content;
        }
    }

    public void setUploadFromPostAty(boolean uploadFromPostAty) {
        this.uploadFromPostAty = uploadFromPostAty;
    }

    public void cancelUpload() {
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " cancelUpload:mApplyDisposable != null is " + (applyDisposable != null)
                + " mFileDigestDisposable != null is " + (fileDigestDisposable != null) + " mCheckHostDiaposable != null is " + (checkHostDisposable != null)
                + " mObserver != null is " + (mObserver != null) + " mConfirmDisposable != null is " + (confirmDisposable != null));
        // Disposes each stage that may be running and clears each reference, so a second cancel
        // skips it.
        if (fileDigestDisposable != null) {
            fileDigestDisposable.dispose();
            fileDigestDisposable = null;
        }
        if (applyDisposable != null) {
            applyDisposable.dispose();
            applyDisposable = null;
        }
        if (checkHostDisposable != null) {
            checkHostDisposable.dispose();
            checkHostDisposable = null;
        }
        if (mObserver != null) {
            // The upload observer is stopped through cancelRequest, which cancels its
            // DefaultObserver subscription.
            mObserver.cancelRequest();
            mObserver = null;
        }
        if (confirmDisposable != null) {
            confirmDisposable.dispose();
            confirmDisposable = null;
        }
        // A cancel leaves the client in FAIL, so a later prepareUpload may start it again.
        uploadState = UPLOAD_STATE_FAIL;
        listener.onCancel(this);
    }

    public final void fetchApplyData() {
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " getApplyData: data empty:" + (localVideoInfo == null));
        // Without a video or a file path there is nothing to hash, so the upload fails at once.
        if (localVideoInfo == null || TextUtils.isEmpty(localVideoInfo.getFilePath())) {
            failUpload("local_data_error");
            return;
        }
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " getApplyData: data :" + localVideoInfo.toString() + " this:" + toString());
        // Hashing runs on an io thread; FileHashObserver receives the digest on the main thread
        // and continues the chain.
        Observable.create(new FileHashEmitter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FileHashObserver(this));
    }

    public void prepareUpload(String from) {
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " prepareUpload:mUploadState=" + uploadState + " mApplyResp == null is " + (applyResp == null)
                + " from:" + from + " this:" + toString());
        // Only NONE and FAIL start work here. With no ApplyResp yet, the apply step runs first and
        // calls back into this method. With an ApplyResp, the state becomes START and the listener
        // is told. In START only the current progress is re-sent, and UPLOADED and COMPLETE are
        // ignored.
        if (uploadState != UPLOAD_STATE_START && uploadState != UPLOAD_STATE_UPLOADED && uploadState != UPLOAD_STATE_COMPLETE) {
            if (localVideoInfo != null && applyResp == null) {
                fetchApplyData();
            } else {
                uploadState = UPLOAD_STATE_START;
                listener.onStart(this);
                progressCallback();
            }
        } else {
            if (uploadState == UPLOAD_STATE_START) {
                progressCallback();
            }
        }
    }

    public final void requestUpload() {
        UploadHost uploadHost;
        StringBuilder stringBuilder = new StringBuilder("requestUpload:");
        stringBuilder.append(" hostIndex:").append(hostIndex);
        // Tries hosts[hostIndex]. Once the index passes the end, the ApplyResp is dropped so the
        // next prepareUpload applies again, and the upload fails.
        if (hostIndex < hosts.size()) {
            // Any earlier attempt's observer is cancelled first, so only one upload stream reports
            // to this client.
            if (mObserver != null) {
                mObserver.cancelRequest();
                mObserver = null;
            }
            mObserver = new UploadObserver(this);
            // Progress resets to -1, so UploadObserver's threshold counts from the start of this
            // attempt.
            progress = -1;
            uploadHost = hosts.get(hostIndex);
            stringBuilder.append(" config").append(uploadHost.toString());
            // The observer also serves as the video source's progress listener, so bytes sent feed
            // its onProgress.
            ApiUrls.getFallbackApi()
                    .uploadFile(applyResp.getVideoData(), uploadHost.host, uploadHost.url, VideoFileFactory.createVideoSource(filePath, mObserver))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mObserver);
        } else {
            stringBuilder.append(" failed");
            applyResp = null;
            failUpload("requestUpload");
        }
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + stringBuilder.toString());
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public String getVideoId() {
        // Empty until the apply step succeeds.
        if (applyResp != null) {
            return applyResp.getVideoId();
        }
        return "";
    }

    public final String topicsToJson() {
        try {
            JSONArray topicArray = new JSONArray();
            // Each topic becomes an object with name, topic_id and fever. With no topics the
            // result is "[]", and a JSON error yields an empty string.
            if (topics != null && topics.size() > 0) {
                for (Topic topic : topics) {
                    JSONObject object = new JSONObject();
                    object.put("name", topic.getName());
                    object.put("topic_id", topic.getTopicId());
                    object.put("fever", topic.getFever());
                    topicArray.put(object);
                }
            }
            return topicArray.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void confirmPost() {
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " userConfirmPost:mUploadState=" + uploadState + " mApplyResp != null is" + (applyResp != null));
        // Confirmation is recorded before branching, so an upload still in progress commits on its
        // own when it finishes.
        userConfirmed = true;
        if (uploadState == UPLOAD_STATE_UPLOADED && applyResp != null) {//已经上传，直接发布
            confirmUpload("userConfirmPost");
        } else {
            prepareUpload("userConfirmPost");
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "mLocalVideoInfo:" + localVideoInfo.toString() + " mApplyResp:" + (applyResp == null ? "" : applyResp.toBuilder()) + " mContent:" + content
                + " mVideoFlag:" + videoFlag + " mProgress:" + progress + " mUploadState:" + uploadState
                + " mUserConfirmed:" + userConfirmed + " mUploadFromPostAty:" + uploadFromPostAty;
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        // A failing put skips the remaining fields, but whatever was added before it is still
        // returned.
        try {
            object.put("video_flag", videoFlag);
            object.put("video_topic", topicsToJson());
            object.put("file_path", filePath);
            object.put("video_content", content);
            object.put("video_data", localVideoInfo.toJson());
        } catch (Exception e) {
        }
        return object.toString();
    }

    public String getFilePath() {
        return filePath;
    }

    public int getProgress() {
        return progress;
    }

    public CacheEntry buildUploadInfo(){
        // Snapshot for the cache: flag, path, video id (empty before the apply step) and progress.
        return new CacheEntry(getVideoFlag(), getFilePath(), getVideoId(), getProgress());
    }

    /**
     * One upload target: the host name sent with the request, the server ip, and the upload URL
     * derived from that ip.
     */
    private static class UploadHost {
        public String host;
        public String ip;
        public String url;

        @NonNull
        @Override
        public String toString() {
            return "url:" + url
                    + " host:" + host
                    + " ip:" + ip;
        }
    }

    public final void reportUploadStats(boolean status) {
        String topicId;
        // Only the first topic is reported; with no topics the id is "0".
        if (topics.size() > 0) {
            topicId = topics.get(0).getTopicId();
        } else {
            topicId = "0";
        }
        StatsHelper.StatEvent statEvent = StatsHelper.createEvent("20_1002", "20");
        // The module, page and card ids depend only on uploadFromPostAty.
        statEvent.addParam("module_id", uploadFromPostAty ? "1003" : "1005");
        statEvent.addParam("page_id", uploadFromPostAty ? "2009" : "2012");
        statEvent.addParam("card_id", uploadFromPostAty ? "3056" : "3057");
        statEvent.addParam("video_desc", !TextUtils.isEmpty(content) ? "1" : "0");
        statEvent.addParam("topic_id", topicId);
        statEvent.addParam("status", status ? "1" : "0");
        statEvent.addParam("resource_id", null);
        statEvent.report(BaseApplication.getAppContext());
    }

    public void doUpload() {
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " doUpload:mUploadState=" + uploadState + " mUserConfirmed=" + userConfirmed);
        if (uploadState == UPLOAD_STATE_UPLOADED) {//已经上传完成
            // The file is already on the server, so the client only commits, and only if the user
            // has confirmed.
            if (userConfirmed) {
                confirmUpload("doUpload");
            }
        } else {
            // Every other state restarts from the first host with a fresh list.
            hostIndex = 0;
            hosts.clear();
            StringBuilder stringBuilder = new StringBuilder();
            List<String> ips = applyResp.getIpList();
            List<String> hostList = applyResp.getUrlList();
            // Targets are the cross product of hosts and ips, host first: hosts [a, b] and ips [x,
            // y] give a/x, a/y, b/x, b/y, so every ip is tried for one host before the next host.
            for (String host : hostList) {
                for (String ip : ips) {
                    UploadHost uploadHost = new UploadHost();
                    uploadHost.url = ApiUrls.getUploadUrl(ip);
                    uploadHost.ip = ip;
                    uploadHost.host = host;
                    hosts.add(uploadHost);
                    stringBuilder.append(" ").append(uploadHost.toString());
                }
            }
            FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " doUpload:hostData=" + stringBuilder.toString());
            requestUpload();
        }
    }

    public final void progressCallback() {
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " progressCallback:mProgress=" + progress);
        // A negative progress means there is no upload report yet, so nothing is sent.
        if (progress < 0) {
            return;
        }
        // Listener calls stay on the main thread. They run directly when already there, and are
        // otherwise posted through a one-item Observable to ProgressConsumer.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            listener.onProgress(this, progress);
        } else {
            Observable.just(1)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressConsumer(this));
        }
    }

    public final void failUpload(String from) {
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " filedCallback: from:" + from);
        // When this is called on the main thread, the posted onFail runs only after this method
        // returns, so it sees the FAIL state and the reported stats.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelConsumer(this));
        uploadState = UPLOAD_STATE_FAIL;
        reportUploadStats(false);
    }

    public final void confirmUpload(String from) {
        FileLogger.logLocalWarn(TAG, "flag: " + videoFlag + " confirmUpload: this:" + toString() + " from:" + from);
        // Re-sends the last progress before the commit request goes out.
        progressCallback();
        VideoApi api = ApiUrls.getApi();
        // The commit carries the video id from the apply step plus the current topics and content,
        // so edits made after the upload still reach the post.
        CommitReq req = CommitReq.newBuilder()
                .setReqId("" + System.currentTimeMillis())
                .setVideoId(applyResp.getVideoId())
                .addAllTopics(topics)
                .setTitle(content)
                .build();
        // ConfirmObserver handles the reply on the main thread and finishes or fails the post.
        api.commitVideo(req)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmObserver(this));
    }

    /**
     * Callbacks from the client to its owner; CancelConsumer, ProgressConsumer and ConfirmObserver
     * deliver onFail, onProgress and onComplete on the main thread.
     */
    protected interface PostClientListener {
        void onStart(PostClient client);

        void onProgress(PostClient client, int progress);

        void onCancel(PostClient client);

        void onFail(PostClient client);

        void onComplete(PostClient client);
    }

    /**
     * Static accessors that the observer classes use to read and change this client's fields and
     * to trigger its steps.
     */
    public static String getContent(PostClient client){
        return client.content;
    }

    public static List getTopics(PostClient client){
        return client.topics;
    }

    public static Disposable setFileDigestDisposable(PostClient client, Disposable d){
        client.fileDigestDisposable = d;
        return client.fileDigestDisposable;
    }

    public static VideoItem getLocalVideoInfo(PostClient client){
        return client.localVideoInfo;
    }

    public static Disposable setApplyDisposable(PostClient client, Disposable d){
        client.applyDisposable = d;
        return client.applyDisposable;
    }

    public static ApplyResp setApplyResp(PostClient client, ApplyResp resp){
        client.applyResp = resp;
        return client.applyResp;
    }

    public static void failUploadFrom(PostClient client, String from){
        client.failUpload(from);
    }

    public static void confirmUploadFrom(PostClient client, String from){
        client.confirmUpload(from);
    }

    public static PostClientListener getListener(PostClient client){
        return client.listener;
    }

    public static int setProgress(PostClient client, int progress){
        client.progress = progress;
        return client.progress;
    }

    public static String videoFlagOf(PostClient client){
        return client.videoFlag;
    }

    public static boolean isUserConfirmed(PostClient client){
        return client.userConfirmed;
    }

    /**
     * Returns the index before incrementing it; UploadObserver ignores the result and relies only
     * on moving to the next host.
     */
    public static int nextHostIndex(PostClient client){
        return client.hostIndex++;
    }

    /**
     * Retries with the host that hostIndex now points at; past the end of the list this fails the
     * upload.
     */
    public static void retryNextHost(PostClient client){
        client.requestUpload();
    }

    public static int progressOf(PostClient client){
        return client.progress;
    }

    public static void notifyProgress(PostClient client){
        client.progressCallback();
    }

    public static int setUploadState(PostClient client, int state){
        client.uploadState = state;
        return client.uploadState;
    }

    public static Disposable setConfirmDisposable(PostClient client, Disposable d){
        client.confirmDisposable = d;
        return client.confirmDisposable;
    }

    public static void reportUploadResult(PostClient client, boolean status){
        client.reportUploadStats(status);
    }
}
