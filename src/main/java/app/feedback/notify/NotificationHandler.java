/*
 * Receives messages whose LogInfo key is a new-reply count as text and whose value is a reply
 * path. It stores that count under the app code and shows a notification unless the key is "0".
 */
package app.feedback.notify;

import android.os.Handler;
import android.os.Message;

import feedback.model.LogInfo;

public class NotificationHandler extends Handler {
    public final NotificationHelper helper;

    public NotificationHandler(NotificationHelper helper) {
        // The no-argument Handler binds to the Looper of the constructing thread, so messages are
        // handled on that thread.
        super();
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        LogInfo logInfo = (LogInfo) msg.obj;
        FeedbackLog.logDebug("NotificationHelper", "handleMessage ---  status=" + logInfo.key + "   info =" + logInfo.value);
        int newReplyNum = 0;
        try {
            newReplyNum = Integer.parseInt(logInfo.key);
        } catch (NumberFormatException e) {
            FeedbackLog.logError("NotificationHelper", "NumberFormatException");
        }
        // If the key is not a number, 0 is stored, while the check below tests the raw text: a key
        // of "3" stores 3 and shows a notice, and "0" only stores.
        ReplyCountStore.saveReplyCount(NotificationHelper.getContext(helper), newReplyNum, app.feedback.sdk.core.AppInfoHelper.getAppCode(NotificationHelper.getContext(helper)));
        if (!logInfo.key.equals("0")) {
            NotificationHelper.showNotificationOf(helper, logInfo.key, logInfo.value);
        }
        FeedbackLog.logDebug("NotificationHelper", "COUNT =" + logInfo.key);
        NotificationHelper.NotificationListener listener = helper.listener;
    }
}
