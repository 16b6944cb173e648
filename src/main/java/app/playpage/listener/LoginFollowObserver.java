/*
 * Receives a login-check result for one item and url. A successful login asks VideoActionPresenter
 * to send the like request through sendLike; a failed one shows the login-cancelled toast.
 */
package app.playpage.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libplaypage.R;

import app.ui.model.VideoFeed;
import app.util2.ToastUtils;

public class LoginFollowObserver implements Observer<Boolean> {

    public final VideoFeed.VideoInfo item;
    public final VideoActionPresenter owner;
    public final String url;

    public LoginFollowObserver(VideoActionPresenter owner, VideoFeed.VideoInfo item, String url) {
        this.owner = owner;
        this.item = item;
        this.url = url;
    }

    @Override
    public void onChanged(Boolean isLogin) {
        if (isLogin) {
            VideoActionPresenter.sendLike(owner, item, url);
        } else {
            // Returns silently when the presenter has no activity, because the toast needs it for
            // both context and the string.
            if (VideoActionPresenter.getActivity(owner) == null) return;
            ToastUtils.showToast(VideoActionPresenter.getActivity(owner), VideoActionPresenter.getActivity(owner).getString(R.string.login_cancel));
        }
    }

}
