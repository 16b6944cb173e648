/*
 * LiveData observer that forwards each status holder to the message center fragment's
 * handleStatus, so all reaction to load status happens in the fragment.
 */
package message.fragment;

import androidx.lifecycle.Observer;

import app.util2.IntHolder;

import com.heytap.ugcvideo.msgcenter.fragment.MessageCenterFragment;

public class FragmentStateObserver implements Observer<IntHolder> {
    public final MessageCenterFragment fragment;

    public FragmentStateObserver(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(IntHolder result) {
        fragment.handleStatus(result);
    }
}
