/*
 * Wraps one Retrofit call as LiveData that starts the request when it is first observed, then
 * posts loading followed by the result as Resource values.
 */
package app.calladapter;

import androidx.lifecycle.LiveData;

import app.common.api.resource.Resource;

import java.util.concurrent.atomic.AtomicBoolean;

public class CallLiveData extends LiveData {

    public final CallAdapter adapter;

    public final retrofit2.Call call;

    /**
     * Guards against enqueueing twice: onActive runs again each time an observer returns after all
     * have left, and a Retrofit Call can be executed only once.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(CallAdapter adapter, retrofit2.Call call) {
        this.adapter = adapter;
        this.call = call;
    }

    /**
     * Each post helper does the same postValue, which may be called from any thread and delivers
     * on the main thread.
     */
    public static void postSuccess(CallLiveData liveData, Object success) {
        liveData.postValue(success);
    }

    public static void postApiError(CallLiveData liveData, Object success) {
        liveData.postValue(success);
    }

    public static void postResponse(CallLiveData liveData, Object success) {
        liveData.postValue(success);
    }

    public static void postParseError(CallLiveData liveData, Object success) {
        liveData.postValue(success);
    }

    public static void postException(CallLiveData liveData, Object success) {
        liveData.postValue(success);
    }

    public static void postFailure(CallLiveData liveData, Object success) {
        liveData.postValue(success);
    }

    @Override
    public void onActive() {
        super.onActive();
        // the call is enqueued only once, on first activation
        if (started.compareAndSet(false, true)) {
            // set as loading
            postValue(Resource.loading());
            call.enqueue(new ResponseCallback(this));
        }
    }
}
