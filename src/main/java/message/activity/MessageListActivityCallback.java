/*
 * Lifecycle listener tied to one message list activity. Start triggers the activity's data load,
 * and stop passes the same activity to LoadStateHelper.openSystemSettings.
 */
package message.activity;

import app.base.StartStopListener;
import app.util2.LoadStateHelper;

import com.heytap.ugcvideo.msgcenter.base.BaseMessageListActivity;

public class MessageListActivityCallback implements StartStopListener {
    public final BaseMessageListActivity activity;

    public MessageListActivityCallback(BaseMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.loadData();
    }

    @Override
    public void onStop() {
        LoadStateHelper.openSystemSettings(activity);
    }
}
