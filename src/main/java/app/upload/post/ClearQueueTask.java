/*
 * Runnable that empties the manager's clientMap when run, and does nothing if the map is null.
 */
package app.upload.post;

public class ClearQueueTask implements Runnable{

    public final VideoPostManager manager;

    public ClearQueueTask(VideoPostManager manager){
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.clientMap != null) {
            manager.clientMap.clear();
        }
    }
}
