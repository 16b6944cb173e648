package app.ugc.video.common.network.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for one API call. Each item goes to onResult, which hands it to onSuccess; a stream
 * error goes to onError, which hands it to onFailure. Subclasses override the step they need; by
 * itself the callback ignores everything, for calls whose result nobody reads.
 */
public class FeedbackCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public void onResult(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    public void onFailure(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
