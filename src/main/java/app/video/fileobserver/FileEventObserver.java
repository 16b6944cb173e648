/*
 * Watches one path for create, delete and attribute events. It forwards each event, the watched
 * path and the event's relative path, which may be null, to the video cache manager.
 */
package app.video.fileobserver;

import android.os.FileObserver;

import androidx.annotation.Nullable;

import app.cache.VideoCacheManager;

public class FileEventObserver extends FileObserver  {
    public String path;

    public FileEventObserver(String path) {
        super(path, FileObserver.CREATE | FileObserver.DELETE | FileObserver.ATTRIB);
        this.path = path;
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        VideoCacheManager.getInstance().onFileEvent(event, this.path, path);
    }
}
