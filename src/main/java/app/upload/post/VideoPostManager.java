/*
 * Singleton that coordinates video post uploads, keyed by a video flag string. Confirmed
 * PostClients go into clientMap and are saved as JSON draft files in app-private storage under an
 * account-specific prefix. Those drafts are read back the first time the draft list is requested
 * while logged in. Only one client uploads at a time, held in postingClient, and advancePostQueue
 * picks the next one from pendingQueue. The callbackPost* methods update the map, the drafts and
 * the queue for each client event and pass it on to the registered CacheListeners. init must run
 * before the other methods because it creates the collections they use.
 */
package app.upload.post;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.account.AccountListener;
import app.account.AccountManager;
import app.cache.store.CacheEntry;
import app.cache.store.CacheListener;
import app.log.FileLogger;
import video.picker.model.VideoItem;

import com.heytap.ugcvideo.pb.commons.Topic;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoPostManager {
    public static final String TAG = "n";
    public static Context appContext;
    /**
     * volatile so the double-checked locking in getInstance cannot publish a partly built
     * instance.
     */
    public static volatile VideoPostManager instance;

    public VideoPostManager() {
    }

    public static VideoPostManager getInstance() {
        if (instance == null) {
            synchronized (VideoPostManager.class) {
                if (instance == null) {
                    instance = new VideoPostManager();
                }
            }
        }
        return instance;
    }

    /**
     * Listeners notified of client events; addCallback keeps out null and duplicates.
     */
    public List<CacheListener> callbacks;
    /**
     * Flags waiting to upload, taken in FIFO order by advancePostQueue.
     */
    public Queue<String> pendingQueue;
    public boolean draftsLoaded;
    /**
     * Live clients keyed by video flag; confirmPostVideo and loadDraftVideos add entries, and the
     * success and cancel callbacks remove them.
     */
    public ArrayMap<String, PostClient> clientMap;
    /**
     * The client that is uploading now, or null when idle.
     */
    public PostClient postingClient;
    /**
     * A successful upload that finished while no listeners were registered, kept so
     * getDraftVideoList can report it once with progress 100.
     */
    public PostClient lastPostedClient;

    public void init(Context context) {
        appContext = context.getApplicationContext();
        callbacks = new ArrayList<>();
        pendingQueue = new LinkedList<>();
        clientMap = new ArrayMap<>();
        draftsLoaded = false;
        // cacheListener is a field initialiser, so it already exists when the constructor finishes
        // and before this call.
        AccountManager.getInstance().addListener(cacheListener);
    }


    /**
     * Builds one CacheEntry per client in the map. Each gets progress -1 except the one whose flag
     * matches postingClient, which gets that client's live progress. With clients A and B and A
     * uploading at 40, the result is [A 40, B -1].
     */
    public List<CacheEntry> getDraftVideoList() {
        StringBuilder stringBuilder = new StringBuilder("mInitDraftVideo:" + draftsLoaded);
        // Drafts load lazily, and loading retries on later calls while the user is logged out,
        // because draftsLoaded is only set on the logged-in path.
        if (!draftsLoaded) loadDraftVideos();

        List<CacheEntry> uploadInfos;
        int progress;
        PostClient client;
        String fileFlag, localPath, videoId;
        uploadInfos = new ArrayList<>();
        for (PostClient value : clientMap.values()) {
            client = value;
            fileFlag = client.getVideoFlag();
            localPath = client.getFilePath();
            videoId = client.getVideoId();
            stringBuilder
                    .append("\n")
                    .append(client.toString());
            progress = -1;
            if (postingClient != null && fileFlag.equals(postingClient.getVideoFlag())) {
                progress = postingClient.getProgress();
            }
            uploadInfos.add(new CacheEntry(fileFlag, localPath, videoId, progress));
        }
        FileLogger.logLocalWarn(TAG, "getDraftVideoList:" + stringBuilder.toString() + "\nmPostingClient != null" + (postingClient != null));
        // The stored success is added only if a listener is present now, and it is then cleared,
        // so it appears in at most one list.
        if (lastPostedClient != null && callbacks.size() > 0) {
            fileFlag = lastPostedClient.getVideoFlag();
            localPath = lastPostedClient.getFilePath();
            videoId = lastPostedClient.getVideoId();
            progress = 100;
            uploadInfos.add(new CacheEntry(fileFlag, localPath, videoId, progress));
            lastPostedClient = null;
        }

        return uploadInfos;
    }

    /**
     * 公共接口，增加回调接口
     */
    public void addCallback(CacheListener callback) {
        if (callback == null || callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void removeCallback(CacheListener callback) {
        callbacks.remove(callback);
    }

    /**
     * 公共接口，新建上传客户端
     */
    public PostClient createPostClient(VideoItem videoItem) {
        PostClient client;
        FileLogger.logLocalWarn(TAG, "createPostClient:" + videoItem.toString());
        client = new PostClient(videoItem, clientListener, null);
        client.prepareUpload("createPostClient");
        return client;
    }

    /**
     * 公共接口，取消上传
     * 根据描述信息找到对应的上传客户端，取消上传
     */
    public boolean cancelVideo(String flag) {
        PostClient client;
        client = clientMap.get(flag);
        deleteDraft(flag);
        if (postingClient != null && postingClient.getVideoFlag().equals(flag)) {
            FileLogger.logLocalWarn(TAG, "cancelVideo: flag=" + flag + " mPostingClient is " + postingClient.toString());
            postingClient.cancelUpload();
            postingClient = null;
            advancePostQueue();
            return true;
        } else if (client != null) {
            FileLogger.logLocalWarn(TAG, "cancelVideo: flag=" + flag + " client is " + client.toString());
            client.cancelUpload();
            return true;
        } else {
            FileLogger.logLocalDebug(TAG, "cancelVideo: flag=" + flag + "failed ");
        }
        return false;
    }

    /**
     * 公共接口，cancel时 用对应的client
     */
    public void cancelVideoWhenPost(PostClient client) {
        FileLogger.logLocalDebug(TAG, "cancelVideoWhenPost: client :" + (client == null ? "null" : client.toString()));
        if (client != null) {
            String flag = client.getVideoFlag();
            deleteDraft(flag);
            if (postingClient != null && postingClient.getVideoFlag().equals(flag)) {
                FileLogger.logLocalWarn(TAG, "cancelVideoWhenPost: flag=" + flag + " mPostingClient is " + postingClient.toString());
                postingClient.cancelUpload();
                postingClient = null;
                advancePostQueue();
            } else {
                FileLogger.logLocalWarn(TAG, "cancelVideoWhenPost: flag=" + flag + " client is " + client.toString());
                client.cancelUpload();
            }
        }
    }

    /**
     * 公共接口
     * 给对应的client设置话题和描述，并开始上传等待
     */
    public void confirmPostVideo(PostClient client, String content, Topic topic) {
        FileLogger.logLocalWarn(TAG, "confirmPostVideo: content=" + content + " topic is " + (topic == null ? "null" : topic.toString()) + " client is " + client.toString());
        // The stored topic list holds at most the one given topic, or nothing when it is null.
        List<Topic> topics = new ArrayList<>();
        if (topic != null) topics.add(topic);
        client.setTopics(topics);
        client.setContent(content);
        callbackPostAdd(client);
        clientMap.put(client.getVideoFlag(), client);
        persistDraft(client);
        client.setUploadFromPostAty(true);
        client.confirmPost();
    }

    /**
     * 公共接口，重新加入队列
     */
    public void rePostVideo(String flag) {
        PostClient client;
        client = clientMap.get(flag);
        FileLogger.logLocalWarn(TAG, "rePostVideo: flag=" + flag + "client != null is " + (client != null));
        if (client != null) {
            client.setUploadFromPostAty(false);
            client.prepareUpload("rePostVideo");
        }
    }

    /**
     * 先处理队列
     */
    public final void advancePostQueue() {
        String flag;
        StringBuilder gotNext;
        boolean ret;

        gotNext = new StringBuilder();
        gotNext.append("size:" + pendingQueue.size());
        ret = false;
        do {
            flag = pendingQueue.poll();
            postingClient = clientMap.get(flag);
            if (postingClient != null) {
                gotNext.append(postingClient.toString());
                postingClient.doUpload();
                ret = true;
                break;
            } else if (pendingQueue.size() == 0) {
                postingClient = null;
                ret = true;
                break;
            } else {
                continue;
            }
        } while (true);

        FileLogger.logLocalWarn(TAG, "nextDoUpload gotNext " + ret + " content:" + gotNext);
    }

    /**
     * Scans app-private files named with the current account's prefix and rebuilds a PostClient
     * from each one, keeping the stored flag. A draft whose video is no longer available has its
     * file deleted. A file that fails to parse is skipped, and the error goes into the log line.
     * Nothing loads while logged out.
     */
    public final void loadDraftVideos() {
        String[] fileNames;

        StringBuilder stringBuilder = new StringBuilder("initDraftVideo");
        stringBuilder.append(AccountManager.getInstance().isLogin(appContext));
        if (AccountManager.getInstance().isLogin(appContext)) {
            fileNames = appContext.fileList();
            for (String fileName : fileNames) {
                if (fileName.startsWith(getDraftFilePrefix())) {
                    String content;
                    JSONObject jsonObject;
                    VideoItem videoItem;
                    String flag;
                    String strContent;
                    // readDraftFile returns an empty string on read errors, and the isEmpty check
                    // below skips such files.
                    content = readDraftFile(appContext, fileName);
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            jsonObject = new JSONObject(content);
                            // video_data holds the video as a JSON string inside the JSON, so it
                            // is parsed a second time.
                            videoItem = VideoItem.fromJson(new JSONObject(jsonObject.getString("video_data")));
                            flag = jsonObject.getString("video_flag");
                            strContent = jsonObject.getString("video_content");
                            // video_topic is also a string that contains a JSON array of objects
                            // with name, topic_id and fever.
                            String strTopic = jsonObject.getString("video_topic");
                            JSONArray jsonArray = new JSONArray(strTopic);
                            int topicListSize = jsonArray.length();
                            List<Topic> topics = new ArrayList<>();
                            if (topicListSize > 0) {
                                for (int i = 0; i < topicListSize; i++) {
                                    JSONObject topicJson = jsonArray.getJSONObject(i);
                                    String name = topicJson.getString("name");
                                    String topicId = topicJson.getString("topic_id");
                                    long fever = topicJson.getLong("fever");
                                    Topic topic = Topic.newBuilder()
                                            .setName(name)
                                            .setTopicId(topicId)
                                            .setFever(fever)
                                            .build();
                                    topics.add(topic);
                                }
                            }
                            // A null videoItem leaves the draft file in place and adds no client.
                            if (videoItem != null) {
                                if (videoItem.isAvailable()) {
                                    PostClient client = new PostClient(videoItem, clientListener, flag);
                                    client.setContent(strContent);
                                    client.setTopics(topics);
                                    clientMap.put(client.getVideoFlag(), client);
                                } else {
                                    deleteDraft(flag);
                                }
                            }
                        } catch (Exception e) {
                            stringBuilder.append(" error:");
                            stringBuilder.append(e.getMessage());
                        }
                    }
                }
            }
            draftsLoaded = true;
            FileLogger.logLocalWarn(TAG, stringBuilder.toString());
        }
    }

    /**
     * Passed to every PostClient built here, so client events come back to this manager.
     */
    public PostClient.PostClientListener clientListener = new PostQueueListener(this);
    public AccountListener cacheListener = new NetworkListener(this);
    /**
     * Bound to the main looper, so tasks posted here, such as the logout cleanup, run on the UI
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Joins the lines without separators, which JSON parsing tolerates. Returns an empty string if
     * the file can't be opened or read, and closes the reader in every case.
     */
    public final String readDraftFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        BufferedReader bufferedReader = null;
        try {
            FileInputStream inputStream = context.openFileInput(fileName);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public final void persistDraft(PostClient client) {
        saveDraft(client);
    }

    /**
     * The name depends on the account that is logged in now, so only that account's draft for this
     * flag is removed.
     */
    public final void deleteDraft(String fileFlag) {
        appContext.deleteFile(getDraftFilePrefix() + fileFlag);
    }

    /**
     * The SSO id in front keeps each account's drafts apart, and loadDraftVideos only matches the
     * current account's files.
     */
    public final String getDraftFilePrefix() {
        return AccountManager.getInstance().getSsoId() + "draft_video_";
    }

    /**
     * MODE_PRIVATE replaces any existing draft for the same flag. Write errors are printed and
     * swallowed, so a failed save leaves the client in memory without a file. Closing the writer
     * flushes its buffer to the file.
     */
    public final void saveDraft(PostClient client) {
        String flag;
        FileOutputStream outputStream;
        String content;
        BufferedWriter bufferedWriter = null;
        flag = client.getVideoFlag();
        content = client.toJson();
        try {
            outputStream = appContext.openFileOutput(getDraftFilePrefix() + flag, Context.MODE_PRIVATE);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
            bufferedWriter.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 帐号登出
     */
    public final void handleUserLogout() {
        FileLogger.logLocalWarn(TAG, "onUserLogout");
        mainHandler.post(new ClearQueueTask(this));
    }

    /**
     * Every listener is told, whether or not the flag is in clientMap; hasClient only goes into
     * the log.
     */
    public final void callbackPostAdd(PostClient client) {
        boolean hasClient;
        hasClient = clientMap.keySet().contains(client.getVideoFlag());
        FileLogger.logLocalWarn(TAG, "callbackPostAdd:hasClient " + hasClient + " mCallback.size=" + callbacks.size() + " client is " + client.toString());
        for (CacheListener callback : callbacks) {
            callback.onEntryAdded(client.buildUploadInfo());
        }
    }

    /**
     * Listeners hear of the success only if the client is still mapped. The client is then
     * removed, its draft deleted and the next queued upload started. With no listeners, the client
     * is kept in lastPostedClient for the next getDraftVideoList.
     */
    public final void callbackPostSuccess(PostClient client) {
        boolean hasClient;
        hasClient = clientMap.keySet().contains(client.getVideoFlag());
        FileLogger.logLocalWarn(TAG, "callbackPostSuccess has client is " + hasClient + " client:" + client.toString() + "\nmCallback size:" + callbacks.size());
        if (hasClient) {
            for (CacheListener cb : callbacks) {
                cb.onEntryLoaded(client.buildUploadInfo());
            }
        }

        clientMap.remove(client.getVideoFlag());
        deleteDraft(client.getVideoFlag());
        advancePostQueue();
        // 一条视频完成总归是要给UI告知的，但这个告知在post成功后要看UI是否在，其他情况就不管了
        // 用lastpostedclient就是为了要记住这一条由UI显示
        if (callbacks.size() == 0) {
            lastPostedClient = client;
        } else {
            lastPostedClient = null;
        }
    }

    /**
     * The failed client stays in clientMap and its draft is kept, so it can be posted again.
     * Mapped clients notify listeners and schedule UploadFailedConsumer with the flag on the main
     * thread after 500 ms. The queue advances either way.
     */
    public final void callbackPostFail(PostClient client) {
        boolean hasClient;
        hasClient = clientMap.keySet().contains(client.getVideoFlag());
        FileLogger.logLocalWarn(TAG, "callbackPostFail has client is " + hasClient + " client:" + client.toString());
        if (hasClient) {
            for (CacheListener cb : callbacks) {
                cb.onEntryAccessed(client.buildUploadInfo());
            }
            final String flag = client.getVideoFlag();
            io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new UploadFailedConsumer(this, flag));
        }
        advancePostQueue();
    }

    /**
     * Progress is forwarded only for clients still in clientMap, and each update is logged.
     */
    public final void callbackPostProgress(PostClient client, int progress) {
        boolean hasClient;
        hasClient = clientMap.keySet().contains(client.getVideoFlag());
        FileLogger.logLocalWarn(TAG, "callbackPostProgress has client is " + hasClient + " client:" + client.toString());
        if (hasClient) {
            for (CacheListener cb : callbacks) {
                cb.onEntryUpdated(client.buildUploadInfo(), progress);
            }
        }
    }

    /**
     * Removes a mapped client and notifies listeners. The draft file is deleted by the cancel
     * methods, not here, and the queue is not advanced.
     */
    public final void callbackPostCancel(PostClient client) {
        boolean hasClient;
        hasClient = clientMap.keySet().contains(client.getVideoFlag());
        FileLogger.logLocalWarn(TAG, "callbackPostCancel has client is " + hasClient + " client:" + client.toString());
        if (hasClient) {
            for (CacheListener cb : callbacks) {
                cb.onEntryRemoved(client.buildUploadInfo());
            }
            clientMap.remove(client.getVideoFlag());
        }
    }

}
