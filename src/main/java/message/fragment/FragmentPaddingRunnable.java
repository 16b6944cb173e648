/*
 * Runnable that pushes the message center fragment's content layout down by the status bar height,
 * measured from the fragment's activity, with every other padding side at zero.
 */
package message.fragment;

import app.util2.ScreenUtil;

import com.heytap.ugcvideo.msgcenter.fragment.MessageCenterFragment;

public class FragmentPaddingRunnable implements Runnable {
    public final MessageCenterFragment fragment;

    public FragmentPaddingRunnable(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.contentLayout.setPadding(0, ScreenUtil.getStatusBarHeight(fragment.getActivity()), 0, 0);
    }
}
