/*
 * Runnable that looks up a device identifier through HeytapIDSDK and hands it to an
 * IdProvider.IdCallback. IdProvider.fetchId starts it on a new thread, so onIdReady is called on
 * that thread rather than on the caller's.
 */
package app.feedback.notify;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.openid.sdk.HeytapIDSDK;

public final class DuidFetchTask implements Runnable {

    public final Context context;
    public final IdProvider.IdCallback callback;


    public DuidFetchTask(Context context, IdProvider.IdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    // Uses the DUID, or the OUID when no DUID is available.
    @Override
    public void run() {
        String id = HeytapIDSDK.getDUID(this.context);
        if (TextUtils.isEmpty(id)) {
            id = HeytapIDSDK.getOUID(this.context);
        }
        // Whatever getOUID returns is passed on without a check, so the callback must cope with an
        // empty or null id.
        this.callback.onIdReady(id);
    }
}
