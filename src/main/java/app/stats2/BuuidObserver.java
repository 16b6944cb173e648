/*
 * Receives the buuid response on the main thread: onNext caches a non-null BuuidInfo in
 * BuuidManager, and onComplete or onError then reports BuuidManager.getBuuid(), so after a failure
 * the callback gets the earlier cached id, or -1 if none exists.
 */
package app.stats2;

import app.client.video.common.api.result.ApiResponse;

import io.reactivex.Observer;

import com.heytap.ugcvideo.pb.buuid.BuuidInfo;

public final class BuuidObserver implements Observer<ApiResponse<BuuidInfo>> {

    public final BuuidManager.BuuidCallback callback;

    public BuuidObserver(BuuidManager.BuuidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        BuuidManager.BuuidCallback callback = this.callback;
        if (callback != null) {
            callback.onBuuid(BuuidManager.getBuuid());
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(ApiResponse<BuuidInfo> data) {
        // A response without data leaves the cached BuuidInfo unchanged.
        if (data != null && data.getData() != null) {
            BuuidManager.setBuuidInfo(data.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        BuuidManager.BuuidCallback callback = this.callback;
        if (callback != null) {
            callback.onBuuid(BuuidManager.getBuuid());
        }
    }

}
