/*
 * Handles the result of the login check started by the presenter's requireLogin. On success it
 * opens the report screen through ARouter with the video's identifiers and the presenter's module
 * id; otherwise it shows a login-cancelled toast on the presenter's activity.
 */
package app.playpage.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libplaypage.R;

import app.ui.model.VideoFeed;
import app.util2.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 处理上报登录观察者
 */
public class LoginReportObserver implements Observer<Boolean> {

    public final VideoActionPresenter presenter;
    public final VideoFeed.VideoInfo reportParams;

    public LoginReportObserver(VideoActionPresenter presenter,
                               VideoFeed.VideoInfo reportParams) {
        this.presenter = presenter;
        this.reportParams = reportParams;
    }

    @Override
    public void onChanged(Boolean isLogined) {
        // Auto-unboxing: a null value would throw NullPointerException here.
        if (isLogined) {
            // Assumes the item, tag and urls are non-null; only the owner is null-checked, and its
            // name falls back to an empty string.
            ARouter.getInstance().build("/report/reportActivity")
                    .withString("videoId", reportParams.getItem().getId())
                    .withString("topicId", reportParams.getTag().getLabel())
                    .withString("userId", reportParams.getUrls().getPlayUrl())
                    .withString("moduleId", VideoActionPresenter.getModuleId(presenter))
                    .withString("transparent", reportParams.getOwner() == null ? "" : reportParams.getOwner().getName())
                    .navigation();
        } else {
            // The activity is read at callback time, so if the presenter was released while login
            // was pending, the toast is skipped.
            if (VideoActionPresenter.getActivity(presenter) == null) {
                return;
            }
            ToastUtils.showToast(
                    VideoActionPresenter.getActivity(presenter), VideoActionPresenter.getActivity(presenter).getString(R.string.login_cancel));
        }
    }
}
