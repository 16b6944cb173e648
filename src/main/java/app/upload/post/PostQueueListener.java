/*
 * Routes a PostClient's callbacks to its VideoPostManager and runs uploads one at a time. The
 * first client to start becomes the posting client and uploads at once, and later clients are
 * queued by video flag.
 */
package app.upload.post;

import app.log.FileLogger;

public class PostQueueListener implements PostClient.PostClientListener {

    public final VideoPostManager manager;

    public PostQueueListener(VideoPostManager manager){
        this.manager = manager;
    }

    @Override
    public void onStart(PostClient client) {
        final String name = client.getVideoFlag();
        FileLogger.logLocalWarn(VideoPostManager.TAG, "startPost:mPostingClient == null is " + (manager.postingClient == null) + "mPostingQueue.contains(flag) is " + manager.pendingQueue.contains(name));
        // Only one client uploads at a time; the queue holds flags, not clients.
        if (manager.postingClient == null) {
            manager.postingClient = client;
            manager.postingClient.doUpload();
        } else {
            // The contains check keeps each flag in the queue at most once, even if the same
            // client starts again after a failure.
            if (!manager.pendingQueue.contains(name)) {
                manager.pendingQueue.offer(client.getVideoFlag());
            }
        }
    }

    @Override
    public void onCancel(PostClient client) {
        manager.callbackPostCancel(client);
    }

    @Override
    public void onProgress(PostClient client, int progress) {
        manager.callbackPostProgress(client, progress);
    }

    @Override
    public void onComplete(PostClient client) {
        manager.callbackPostSuccess(client);
    }

    @Override
    public void onFail(PostClient client) {
        manager.callbackPostFail(client);
    }
}
