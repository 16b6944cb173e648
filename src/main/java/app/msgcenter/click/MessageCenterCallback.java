/*
 * Start/stop callback tied to the message center adapter. A start asks the adapter's listener to
 * reload, if one is set. A stop opens the system settings through the adapter's context.
 */
package app.msgcenter.click;

import app.base.StartStopListener;

import app.util2.LoadStateHelper;

import com.heytap.ugcvideo.msgcenter.adapter.MessageCenterAdapter;

public class MessageCenterCallback implements StartStopListener {

    public final MessageCenterAdapter adapter;

    public MessageCenterCallback(MessageCenterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onStart() {
        if (adapter.listener != null) {
            adapter.listener.onReload();
        }
    }

    @Override
    public void onStop() {
        LoadStateHelper.openSystemSettings(MessageCenterAdapter.getContext(adapter));
    }
}
