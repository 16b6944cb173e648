/*
 * Stands in for the vendor push SDK's intent handling (push.client.sdk.AppInfoHelper), which no registry
 * serves. An intent to a push service carries extra "type" ("message", "command" or "result") and "content"
 * (a message also "title"); its other extras are the push's own. handleIntent hands it to the service's
 * callback. dispatchMessage shows a message as a notification on the app's push channel (CHANNEL_ID, the one
 * app.push.PushManager creates) with its title and content; tapping it opens the app's launcher activity with
 * the push's extras.
 */
package push.client.sdk;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

import push.client.sdk.callback.PushCallback;
import push.client.sdk.message.PushCommand;
import push.client.sdk.message.PushMessage;
import push.client.sdk.message.PushResult;
import push.client.sdk.util.ScanTask;

public class AppInfoHelper {
    public static final String CHANNEL_ID = "push_video";

    private static final AtomicInteger lastId = new AtomicInteger();

    public static void handleIntent(Context context, Intent intent, PushCallback callback) {
        if (intent == null) {
            return;
        }
        String content = intent.getStringExtra("content");
        String type = intent.getStringExtra("type");
        if ("message".equals(type)) {
            Bundle extras = new Bundle(intent.getExtras());
            extras.remove("type");
            extras.remove("title");
            extras.remove("content");
            callback.processMessage(context, new PushMessage(intent.getStringExtra("title"), content, extras));
        } else if ("command".equals(type)) {
            callback.processCommand(context, new PushCommand(content));
        } else if ("result".equals(type)) {
            callback.processResult(context, new PushResult(content));
        }
    }

    public static void dispatchMessage(Context context, PushMessage message, PushOptions options) {
        ScanTask.log("dispatchMessage:" + message.getContent());
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            return;
        }
        open.putExtras(message.getExtras());
        int id = lastId.incrementAndGet();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT));
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
    }
}
