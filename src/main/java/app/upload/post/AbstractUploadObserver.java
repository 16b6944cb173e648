/*
 * Turns RxJava observer callbacks into simpler ones: each emitted item goes to onSuccess, errors
 * go to onFail, completion is ignored, and byte progress becomes a whole percentage.
 */
package app.upload.post;

import io.reactivex.observers.DefaultObserver;

public abstract class AbstractUploadObserver<T>
        extends DefaultObserver<T>
        implements UploadProgressListener {

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    public abstract void onSuccess(T data);

    public void cancelRequest() {
        cancel();
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onFail(Throwable e);

    @Override
    public void onProgress(long uploaded, long total) {
        // The percentage is computed in double and cut down by the cast below, so 512 of 2048
        // bytes gives 25.0 and then onProgress(25).
        double percent = uploaded * 100.0 / total;
        onProgress((int) percent);
    }

    public abstract void onProgress(int percentage);
}
