/*
 * Computes the SHA-1 digest of the client's video file and emits it as the single value of the
 * hash Observable built in fetchApplyData.
 */
package app.upload.post;

import app.util2.FileUtil;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class FileHashEmitter implements ObservableOnSubscribe<String>{

    public final PostClient client;

    public FileHashEmitter(PostClient client){
        this.client = client;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        String digestSHA1 = FileUtil.sha1(PostClient.getLocalVideoInfo(client).getFilePath());
        emitter.onNext(digestSHA1);
    }
}
