/*
 * Android service that hands each start intent, with itself as the callback, to
 * AppInfoHelper.handleIntent. When a message callback arrives, it logs the message content through
 * ScanTask.log. It then forwards the message with the shared PushOptions instance to
 * AppInfoHelper.dispatchMessage. Command and result callbacks do nothing.
 */
package com.heytap.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import push.client.sdk.AppInfoHelper;
import push.client.sdk.PushOptions;
import push.client.sdk.callback.PushCallback;
import push.client.sdk.message.PushCommand;
import push.client.sdk.message.PushMessage;
import push.client.sdk.message.PushResult;
import push.client.sdk.util.ScanTask;

public class PushService extends Service implements PushCallback {
  @Override
  public IBinder onBind(Intent intent) {
    // Returning null refuses binding, so the service is reached only by start requests.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Context appContext = getApplicationContext();
    AppInfoHelper.handleIntent(appContext, intent, this);
    // Uses the default Service return value for the restart behaviour.
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void processMessage(Context context, PushMessage appMessage) {
    ScanTask.log("mcssdk-processMessage:"
        + appMessage.getContent());
    AppInfoHelper.dispatchMessage(getApplicationContext(), appMessage, PushOptions.getInstance());
  }

  @Override
  public void processCommand(Context context, PushCommand command) {}

  @Override
  public void processResult(Context context, PushResult message) {
  }
}
