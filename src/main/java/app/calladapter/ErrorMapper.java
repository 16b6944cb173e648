/*
 * Serves as the onErrorResumeNext function for adapted Observables, replacing a stream error with
 * a single ApiError item, after which the stream completes.
 */
package app.calladapter;

import app.client.video.common.api.result.ApiError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ErrorMapper implements io.reactivex.functions.Function {

    public final ResourceCallAdapterFactory.DelegatingCallAdapter delegate;

    public ErrorMapper(ResourceCallAdapterFactory.DelegatingCallAdapter delegate) {
        this.delegate = delegate;
    }

    // turns a stream error into an ApiError emitted as an item
    public ObservableSource apply(Throwable e) {
        ApiError apiError = new ApiError(e);

        return Observable.just(apiError);
    }

    @Override
    public Object apply(Object o) {
        // RxJava calls this untyped overload; the cast holds because onErrorResumeNext hands it
        // only Throwables.
        return apply((Throwable) o);
    }
}
