/*
 * Observer on the like screen for a video lookup result. On success it opens the video detail
 * route through ARouter with the received bundle; otherwise it shows a "video deleted" toast.
 */
package app.msgcenter.observer;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.util2.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.heytap.ugcvideo.msgcenter.activity.MessageLikeActivity;

public class LikeDetailObserver  implements Observer<Bundle> {

    public final MessageLikeActivity activity;

    public LikeDetailObserver(MessageLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Bundle bundle) {
        // getBoolean returns false for a missing key, so a bundle without isSuccess takes the
        // toast branch.
        if (bundle.getBoolean("isSuccess")) {
            ARouter.getInstance().build("/home/videoDetailActivity").withBundle("bundle", bundle).navigation();
        } else {
            ToastUtils.showToast(activity, "该视频已删除");
        }
    }
}
