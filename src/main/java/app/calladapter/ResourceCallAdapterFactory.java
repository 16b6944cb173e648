package app.calladapter;

import androidx.lifecycle.LiveData;

import app.log.LogHelper;
import app.common.api.resource.Resource;

import c.a.i;

import h.M;
import h.a.a.h_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ResourceCallAdapterFactory extends h.c_2.a_2 {

    public final h_2 platform = h_2.a();

    public static h.c_2.a_2 create() {
        return new ResourceCallAdapterFactory();
    }

    @Override
    public h.c_2<?, ?> a(Type returnType, Annotation[] annotations, M retrofit) {
        // Logs the raw class of every return type this factory is asked to adapt.
        LogHelper.logWarn("CallAdapterFactory", "returnType class:" + h.c_2.a_2.a(returnType));
        if (h.c_2.a_2.a(returnType) == LiveData.class) {
            // get the Resource<T> in LiveData<Resource<T>>
            Type observableType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            // if its type is not Resource<T> throws exception
            if (h.c_2.a_2.a(observableType) != Resource.class) {
                // A LiveData whose element is not a Resource is rejected when the adapter is
                // created, not when the call is made.
                throw new IllegalArgumentException("type must be a resource");
            }
            if (observableType instanceof ParameterizedType) {
                // get the T
                Type responseType = ((ParameterizedType) observableType).getActualTypeArguments()[0];
                return new CallAdapter(responseType);
            } else {
                // With a raw Resource, ResponseCallback can never unpack a payload and posts every
                // UGCResp as an API error.
                return new CallAdapter(null);
            }
        }

        // Every return type other than LiveData is handed to the platform's own adapter.
        h.c_2<Object, Object> callAdapter =
                (h.c_2<Object, Object>) platform.a(returnType, annotations, retrofit);

        return new DelegatingCallAdapter(retrofit, callAdapter);
    }

    static class DelegatingCallAdapter<R, T> implements h.c_2<R, T> {

        public final M retrofit;

        public final h.c_2<R, T> delegate;

        public DelegatingCallAdapter(
                M retrofit, h.c_2<R, T> delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Type a() {
            return delegate.a();
        }

        @Override
        public T a(h.b_2<R> call) {
            // stream results get their errors mapped by ErrorMapper
            if (delegate.a(call) instanceof i) {
                // Only c.a.i results get ErrorMapper attached. Every other result type is returned
                // unchanged.
                return (T) ((i) delegate.a(call)).a(new ErrorMapper(this));
            } else {
                return delegate.a(call);
            }
        }
    }
}
