package app.calladapter;

import app.client.video.common.api.result.ApiError;

import c.a.i;
import c.a.l;

public class ErrorMapper implements c.a.d.e_2 {

    public final ResourceCallAdapterFactory.DelegatingCallAdapter delegate;

    public ErrorMapper(ResourceCallAdapterFactory.DelegatingCallAdapter delegate) {
        this.delegate = delegate;
    }

    // turns a stream error into an ApiError emitted as an item
    public l apply(Throwable e) {
        ApiError apiError = new ApiError(e);

        return i.a(apiError);
    }

    /**
     * This untyped bridge casts its input, so any non-Throwable input throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((Throwable) o);
    }
}
