/*
 * Click handler that opens the user center settings through the fragment. It reacts only to clicks
 * that the DebouncedClickListener base passes on to onValidClick.
 */
package app.profile.callback;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.libprofile.fragment.UserCenterFragment;

public class UserCenterSettingsClickHandler extends DebouncedClickListener {

    public final UserCenterFragment fragment;

    public UserCenterSettingsClickHandler(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValidClick(View v) {
        fragment.openSettings();
    }
}
