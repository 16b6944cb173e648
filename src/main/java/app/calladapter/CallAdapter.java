package app.calladapter;

import androidx.lifecycle.LiveData;

import app.common.api.resource.Resource;

import b.f.b.wa;

import com.heytap.ugcvideo.pb.UGCResp;

import java.lang.reflect.Type;

/**
 * The body is always read as UGCResp, whatever R is. R only names the type the payload is unpacked
 * into.
 */
public class CallAdapter<R extends wa> implements h.c_2<R, LiveData<Resource<R>>> {

    public Type responseType;

    public CallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    /**
     * Returns null when the declared Resource had no type argument.
     */
    public static Type getResponseType(CallAdapter adapter) {
        return adapter.responseType;
    }

    @Override
    public Type a() {
        return UGCResp.class;
    }

    @Override
    public LiveData<Resource<R>> a(h.b_2<R> call) {
        return new CallLiveData(this, call);
    }
}
