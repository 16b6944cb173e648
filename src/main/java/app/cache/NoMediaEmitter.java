/*
 * Prepares the cache root with a .nomedia marker, then runs two copy steps on the cache manager
 * and emits a category name for each step that returns true before completing.
 */
package app.cache;

import app.util2.FileUtil;
import app.log.LogHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;

public class NoMediaEmitter implements ObservableOnSubscribe<String> {
    private final VideoCacheManager cache;
    public NoMediaEmitter(VideoCacheManager cache) {
        this.cache = cache;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // 创建根目录，避免系统相册展示APP播放的视频
        FileUtil.ensureExternalDir(VideoCacheManager.getCacheRoot());
        File nomedia = new File(VideoCacheManager.getCacheRoot(), ".nomedia");
        try {
            if (!nomedia.exists()) {
                nomedia.createNewFile();
            }
        } catch (IOException e) {
            LogHelper.logDebug(VideoCacheManager.TAG, "exception in createNewFile() method");
            // Execution continues after this completion, so both copies still run, but RxJava
            // drops any later onNext, so subscribers see no names.
            emitter.onComplete();
        }

        if (this.cache.copyDouyinVideos()) {
            emitter.onNext("抖音");
        }

        if (this.cache.copyWeiboVideos()) {
            emitter.onNext("微博");
        }

        emitter.onComplete();
    }
}
