/*
 * Receives the login-check result started by ShareDialogClickListener. A successful login sends
 * feedback through the presenter, passing the dialog's own action first and this observer's action
 * (the pressed button index) second. A failed login shows a login-cancelled toast.
 */
package app.playpage.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libplaypage.R;

import app.util2.ToastUtils;

public class LoginActionObserver implements Observer<Boolean> {

    public final ShareDialogClickListener parent;
    public final int action;

    public LoginActionObserver(ShareDialogClickListener parent, int action) {
        this.parent = parent;
        this.action = action;
    }

    @Override
    public void onChanged(Boolean isLogin) {
        if (isLogin) {
            VideoActionPresenter.sendFeedback(parent.owner, parent.action, action, parent.item);
        } else {
            // The toast needs the activity for both context and string lookup, so a missing
            // activity ends the call silently.
            if (VideoActionPresenter.getActivity(parent.owner) == null) return;
            ToastUtils.showToast(VideoActionPresenter.getActivity(parent.owner), VideoActionPresenter.getActivity(parent.owner).getString(R.string.login_cancel));
        }
    }

}
