/*
 * Chooses the adapter for each API method by its return type. A LiveData return must wrap Resource
 * and gets a CallAdapter that carries the inner payload type. Any other return is offered to
 * RxJava2CallAdapterFactory and, if that accepts it, wrapped so that Observable results turn
 * errors into ApiError items. Returning null lets Retrofit try the next registered factory.
 */
package app.calladapter;

import androidx.lifecycle.LiveData;

import app.log.LogHelper;
import app.common.api.resource.Resource;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ResourceCallAdapterFactory extends retrofit2.CallAdapter.Factory {

    public final RxJava2CallAdapterFactory platform = RxJava2CallAdapterFactory.create();

    public static retrofit2.CallAdapter.Factory create() {
        return new ResourceCallAdapterFactory();
    }

    @Override
    public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit caches the adapter for each method, so this log line appears once per method
        // rather than once per request.
        LogHelper.logWarn("CallAdapterFactory", "returnType class:" + getRawType(returnType));
        if (getRawType(returnType) == LiveData.class) {
            // get the Resource<T> in LiveData<Resource<T>>
            Type observableType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            // if its type is not Resource<T> throws exception
            if (getRawType(observableType) != Resource.class) {
                // A LiveData of anything other than Resource fails method setup here instead of
                // falling through to another factory.
                throw new IllegalArgumentException("type must be a resource");
            }
            // A raw Resource has no type argument, so the adapter gets a null payload type and
            // ResponseCallback then posts every UGCResp reply through Resource.fromUgcResp.
            if (observableType instanceof ParameterizedType) {
                // get the T
                Type responseType = ((ParameterizedType) observableType).getActualTypeArguments()[0];
                // For LiveData<Resource<UserInfo>> this passes UserInfo.class.
                return new CallAdapter(responseType);
            } else {
                return new CallAdapter(null);
            }
        }

        // RxJava2CallAdapterFactory returns null for types it does not handle, such as a plain
        // Call, which then falls through to the next factory.
        retrofit2.CallAdapter<Object, Object> callAdapter =
                (retrofit2.CallAdapter<Object, Object>) platform.get(returnType, annotations, retrofit);
        if (callAdapter == null) {
            return null;
        }

        return new DelegatingCallAdapter(retrofit, callAdapter);
    }

    /**
     * Forwards both methods to the platform adapter, adding only the error mapping in adapt.
     */
    static class DelegatingCallAdapter<R, T> implements retrofit2.CallAdapter<R, T> {

        public final Retrofit retrofit;

        public final retrofit2.CallAdapter<R, T> delegate;

        public DelegatingCallAdapter(
                Retrofit retrofit, retrofit2.CallAdapter<R, T> delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            // Reports the delegate's body type, so the converter parses bodies as the Rx method
            // declares, for example ApiResponse<FeedVideo>.
            return delegate.responseType();
        }

        @Override
        public T adapt(retrofit2.Call<R> call) {
            // stream results get their errors mapped by ErrorMapper
            if (delegate.adapt(call) instanceof Observable) {
                // Only io.reactivex.Observable results get ErrorMapper attached. Every other result type is returned
                // unchanged.
                return (T) ((Observable) delegate.adapt(call)).onErrorResumeNext(new ErrorMapper(this));
            } else {
                return delegate.adapt(call);
            }
        }
    }
}
