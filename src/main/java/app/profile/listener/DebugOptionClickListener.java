/*
 * Handles a choice in a debug options dialog by its index: 0 copies the given value under the
 * label "uuid", 1 copies the Buuid string, 2 starts log sharing and 3 starts cache clearing, each
 * on the activity held by the wrapping listener.
 */
package app.profile.listener;

import android.content.DialogInterface;

import app.stats2.BuuidManager;

import com.heytap.ugcvideo.libprofile.activity.SettingActivity;

public class DebugOptionClickListener implements DialogInterface.OnClickListener {

    public final SettingActivity.SecretClickListener dialog;
    public final String value;

    public DebugOptionClickListener(SettingActivity.SecretClickListener dialog, String value) {
        this.dialog = dialog;
        this.value = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any index outside 0 to 3 matches no case and does nothing.
        switch (which) {
            case 0:
                SettingActivity.copyText(this.dialog.activity, "uuid", value);
                break;
            case 1:
                SettingActivity.copyText(this.dialog.activity, "Buuid", BuuidManager.getBuuidString());
                break;
            case 2:
                SettingActivity.startShareLog(this.dialog.activity);
                break;
            case 3:
                SettingActivity.startClearCache(this.dialog.activity);
                break;
        }
    }
}
