/*
 * Adapts the call behind a LiveData<Resource<T>> method into a CallLiveData, keeping the payload
 * type T so the reply can be unpacked later.
 */
package app.calladapter;

import androidx.lifecycle.LiveData;

import app.common.api.resource.Resource;

import com.google.protobuf.Message;

import com.heytap.ugcvideo.pb.UGCResp;

import java.lang.reflect.Type;

public class CallAdapter<R extends Message> implements retrofit2.CallAdapter<R, LiveData<Resource<R>>> {

    public Type responseType;

    public CallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    public static Type getResponseType(CallAdapter adapter) {
        return adapter.responseType;
    }

    @Override
    public Type responseType() {
        // Tells the converter to parse every body as the UGCResp envelope rather than as R; the
        // stored responseType is read afterwards, through getResponseType, to unpack the payload.
        return UGCResp.class;
    }

    @Override
    public LiveData<Resource<R>> adapt(retrofit2.Call<R> call) {
        return new CallLiveData(this, call);
    }
}
