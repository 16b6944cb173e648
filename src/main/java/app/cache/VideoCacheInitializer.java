/*
 * Stores the application context and hands it to the shared VideoPostManager instance at startup.
 */
package app.cache;

import android.content.Context;

import app.upload.post.VideoPostManager;

public class VideoCacheInitializer {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        VideoPostManager.getInstance().init(appContext);
    }
}
