/*
 * Consumer run after cache clearing: it shows a success toast, resets the setting row at the given
 * position to the tag "0B" and redraws just that row, then hides the loading dialog.
 */
package app.profile.listener;

import app.tab.TabInfo;
import app.util2.ToastUtils;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.activity.SettingActivity;

public class CacheClearSuccessConsumer implements io.reactivex.functions.Consumer<Boolean> {

    public final SettingActivity activity;
    public final int position;

    public CacheClearSuccessConsumer(SettingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void accept(Boolean aBoolean) {
        ToastUtils.showToast(activity, activity.getString(R.string.me_clear_cache_success));
        TabInfo item = SettingActivity.getAdapter(activity).getItem(position);
        // When no item is returned for the position, only the toast and the dialog hiding happen.
        if (item != null) {
            item.setTag("0B");
            SettingActivity.getAdapter(activity).notifyItemChanged(position);
        }
        SettingActivity.hideLoadingDialog(activity);
    }
}
