package app.upload.post;

import app.log.FileLogger;

/**
 * Keeps one posting client at a time in the manager; clients that start later are queued by their
 * flag.
 */
public class PostQueueListener implements PostClient.PostClientListener {

    public final VideoPostManager manager;

    public PostQueueListener(VideoPostManager manager){
        this.manager = manager;
    }

    @Override
    public void onStart(PostClient client) {
        final String name = client.getVideoFlag();
        FileLogger.logLocalWarn(VideoPostManager.getTag(), "startPost:mPostingClient == null is " + (VideoPostManager.getPostingClient(manager) == null) + "mPostingQueue.contains(flag) is " + VideoPostManager.getPendingQueue(manager).contains(name));
        // The first client to start becomes the posting client and uploads at once. Later ones are
        // queued by videoFlag, and a flag already queued is not added again.
        if (VideoPostManager.getPostingClient(manager) == null) {
            VideoPostManager.setPostingClient(manager, client);
            VideoPostManager.getPostingClient(manager).doUpload();
        } else {
            if (!VideoPostManager.getPendingQueue(manager).contains(name)) {
                VideoPostManager.getPendingQueue(manager).offer(client.getVideoFlag());
            }
        }
    }

    @Override
    public void onCancel(PostClient client) {
        VideoPostManager.forwardPostCancel(manager, client);
    }

    @Override
    public void onProgress(PostClient client, int progress) {
        VideoPostManager.forwardPostProgress(manager, client, progress);
    }

    @Override
    public void onComplete(PostClient client) {
        VideoPostManager.forwardPostSuccess(manager, client);
    }

    @Override
    public void onFail(PostClient client) {
        VideoPostManager.forwardPostFail(manager, client);
    }
}
