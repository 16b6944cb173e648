/*
 * Consumer for a finished cache clear that only shows the success toast and hides the loading
 * dialog, leaving every list row unchanged.
 */
package app.profile.listener;

import app.util2.ToastUtils;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.activity.SettingActivity;

public class CacheClearToastConsumer implements io.reactivex.functions.Consumer<Boolean> {

    public final SettingActivity activity;

    public CacheClearToastConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) {
        ToastUtils.showToast(activity, activity.getString(R.string.me_clear_cache_success));
        SettingActivity.hideLoadingDialog(activity);
    }
}
