/*
 * Handles push SDK callbacks for one PushManager: a type 0 message uploads the device token, any
 * other type re-registers while the manager's retry counter allows, and a status of 0 marks push
 * enabled.
 */
package app.push;

import app.log.LogHelper;
import pushsdk.PushClient;
import pushsdk.callback.BasePushCallback;
import app.ugc.video.common.network.api.FeedbackCallback;

public class PushCallback extends BasePushCallback {
    private final PushManager manager;
    public PushCallback(PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPushEvent(int flag) {

    }

    @Override
    public void onPushMessage(int type, String message) {
        LogHelper.logInfo("push", "i:" + type + ",s:" + message);
        if (type==0) {
            PushSender.sendMessages(new FeedbackCallback<>());
        } else {
            // retry registration at most 5 times
            if (PushManager.getRetryCount(manager) < 5) {
                PushManager.nextRetry(manager);
                PushClient.getInstance().reRegister();
            }
        }
    }

    @Override
    public void onPushStatus(int type, int status) {
        PushManager.setEnabled(manager, status == 0);
    }
}
