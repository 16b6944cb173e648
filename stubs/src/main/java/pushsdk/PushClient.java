/*
 * Stands in for the vendor push SDK's client (pushsdk.PushClient), which no registry serves. There is no push
 * service here: push counts as supported, and a registration answers at once through the callback with a
 * token, the system property stub.push.token when set, otherwise one made for this registration.
 */
package pushsdk;

import android.content.Context;

import java.util.UUID;

import pushsdk.callback.BasePushCallback;

public class PushClient {
    public static final String PROP_TOKEN = "stub.push.token";

    private static final PushClient INSTANCE = new PushClient();

    private volatile String token;
    private BasePushCallback callback;

    public static PushClient getInstance() {
        return INSTANCE;
    }

    public static boolean isSupported(Context context) {
        return true;
    }

    public void register(Context context, String appId, String appSecret, BasePushCallback callback) {
        this.callback = callback;
        reRegister();
    }

    public void reRegister() {
        String configured = System.getProperty(PROP_TOKEN);
        token = configured != null && !configured.isEmpty() ? configured : UUID.randomUUID().toString();
        if (callback != null) {
            callback.onPushMessage(0, token);
        }
    }

    public String getToken() {
        return token;
    }
}
