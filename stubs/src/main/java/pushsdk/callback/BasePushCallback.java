/*
 * Stands in for the vendor push SDK's callback (pushsdk.callback.BasePushCallback), which no registry serves.
 * onPushMessage(type, message) answers a registration: type 0 with the push token, any other type a failure;
 * onPushStatus gives the push status (0 = on).
 */
package pushsdk.callback;

public abstract class BasePushCallback {

    public abstract void onPushEvent(int flag);

    public abstract void onPushMessage(int type, String message);

    public abstract void onPushStatus(int type, int status);
}
