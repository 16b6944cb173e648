/*
 * Dialog button handler whose onClick ignores the button pressed and does nothing beyond what the
 * dialog itself does on a click.
 */
package app.profile.listener;

import android.content.DialogInterface;

import com.heytap.ugcvideo.libprofile.activity.SettingActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public final SettingActivity.SecretClickListener dialog;

    public EmptyDialogClickListener(SettingActivity.SecretClickListener dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
