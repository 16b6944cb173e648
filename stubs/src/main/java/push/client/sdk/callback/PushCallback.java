/*
 * Stands in for the vendor push SDK's receiver callback (push.client.sdk.callback.PushCallback), which no
 * registry serves: what a push service gets for each message, command and result.
 */
package push.client.sdk.callback;

import android.content.Context;

import push.client.sdk.message.PushCommand;
import push.client.sdk.message.PushMessage;
import push.client.sdk.message.PushResult;

public interface PushCallback {

    void processMessage(Context context, PushMessage message);

    void processCommand(Context context, PushCommand command);

    void processResult(Context context, PushResult result);
}
