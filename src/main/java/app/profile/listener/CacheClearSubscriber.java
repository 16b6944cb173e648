/*
 * RxJava source that, on subscription, deletes the "video" folder under the activity's external
 * cache directory with its contents, clears the log directory, then emits true once.
 */
package app.profile.listener;

import com.heytap.ugcvideo.libprofile.activity.SettingActivity;

import app.log.FileLogger;
import app.util2.FileUtil;

import java.io.File;

public class CacheClearSubscriber implements io.reactivex.ObservableOnSubscribe<Boolean> {

    public final SettingActivity activity;

    public CacheClearSubscriber(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Boolean> emitter) {
        FileUtil.deleteRecursive(new File(activity.getExternalCacheDir(), "video"));
        FileLogger.clearLogDir();
        emitter.onNext(true);
    }
}
