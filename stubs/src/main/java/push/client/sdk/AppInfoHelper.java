/*
 * Stands in for the vendor push SDK's intent handling (push.client.sdk.AppInfoHelper), which no registry
 * serves. An intent to a push service carries extra "type" ("message", "command" or "result") and "content";
 * handleIntent hands it to the service's callback. dispatchMessage, which shows a message on a device, only
 * logs it here.
 */
package push.client.sdk;

import android.content.Context;
import android.content.Intent;

import push.client.sdk.callback.PushCallback;
import push.client.sdk.message.PushCommand;
import push.client.sdk.message.PushMessage;
import push.client.sdk.message.PushResult;
import push.client.sdk.util.ScanTask;

public class AppInfoHelper {

    public static void handleIntent(Context context, Intent intent, PushCallback callback) {
        if (intent == null) {
            return;
        }
        String content = intent.getStringExtra("content");
        String type = intent.getStringExtra("type");
        if ("message".equals(type)) {
            callback.processMessage(context, new PushMessage(content));
        } else if ("command".equals(type)) {
            callback.processCommand(context, new PushCommand(content));
        } else if ("result".equals(type)) {
            callback.processResult(context, new PushResult(content));
        }
    }

    public static void dispatchMessage(Context context, PushMessage message, PushOptions options) {
        ScanTask.log("dispatchMessage:" + message.getContent());
    }
}
