/*
 * Sends the push token to the backend: registering the token alone, or binding or deleting its
 * link to the signed-in sso id. Each method builds a proto request, calls VideoApi through the
 * shared client on the io scheduler and hands the response to a FeedbackCallback; when a required
 * value is empty it returns without sending anything.
 */
package app.push;

import android.text.TextUtils;

import app.account.AccountManager;
import app.api.ApiClientManager;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.api2.VideoApi;
import app.proto.DeviceMappingReq;
import app.proto.PushReq;
import io.reactivex.schedulers.Schedulers;
import pushsdk.PushClient;

public class PushSender {
    public static void sendMessages(FeedbackCallback<ApiResponse> callback) {
        final String token = PushClient.getInstance().getToken();
        // With no token the passed callback is never subscribed, so it receives no event at all.
        if (TextUtils.isEmpty(token))
            return;

        PushReq.Builder builder = PushReq.newBuilder();
        builder.setToken(token);

        PushReq request = builder.build();
        // No observeOn is applied, so the callback runs on whichever thread emits the response,
        // not the caller's.
        ApiClientManager
                .getInstance()
                .getClient()
                .create(VideoApi.class)
                .registerDevice(request)
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    public static void sendReadReport() {
        // The sso id is checked before the token, so a signed-out user sends nothing even when a
        // token exists.
        String ssoId = AccountManager.getInstance().getSsoId();
        if (TextUtils.isEmpty(ssoId))
            return;

        final String token = PushClient.getInstance().getToken();
        if (TextUtils.isEmpty(token))
            return;

        final DeviceMappingReq.Builder builder = DeviceMappingReq.newBuilder();
        builder.setToken(token);
        builder.setSsoId(ssoId);

        final DeviceMappingReq request = builder.build();
        ApiClientManager
                .getInstance()
                .getClient()
                .create(VideoApi.class)
                .bindDeviceMapping(request)
                .subscribeOn(Schedulers.io())
                .subscribe(new FeedbackCallback<ApiResponse>());
    }

    public static void sendDeleteReport() {
        String ssoId = AccountManager.getInstance().getSsoId();
        if (TextUtils.isEmpty(ssoId))
            return;

        final String token = PushClient.getInstance().getToken();
        if (TextUtils.isEmpty(token))
            return;

        final DeviceMappingReq.Builder builder = DeviceMappingReq.newBuilder();
        builder.setToken(token);
        builder.setSsoId(ssoId);

        final DeviceMappingReq request = builder.build();
        // Same checks and request as the read report; only the endpoint differs.
        ApiClientManager.getInstance()
                .getClient()
                .create(VideoApi.class)
                .deleteDeviceMapping(request)
                .subscribeOn(Schedulers.io())
                .subscribe(new FeedbackCallback<ApiResponse>());
    }
}
