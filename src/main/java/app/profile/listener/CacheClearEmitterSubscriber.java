/*
 * RxJava source that clears the log directory when subscribed and then emits true once, so
 * downstream consumers can react to the finished clearing.
 */
package app.profile.listener;

import app.log.FileLogger;

import com.heytap.ugcvideo.libprofile.activity.SettingActivity;

public class CacheClearEmitterSubscriber implements io.reactivex.ObservableOnSubscribe<Boolean> {

    public final SettingActivity activity;

    public CacheClearEmitterSubscriber(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Boolean> emitter) {
        FileLogger.clearLogDir();
        emitter.onNext(true);
    }
}
