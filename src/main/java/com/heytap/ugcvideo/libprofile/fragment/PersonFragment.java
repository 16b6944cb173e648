/*
 * Shows another user's profile from a User passed in the fragment arguments: newInstance stores it
 * under "user", and observeGlobalModel reads it back and fills the header without loading an
 * account.
 */
package com.heytap.ugcvideo.libprofile.fragment;

import android.os.Bundle;

import app.stats.TrafficInfo;

import com.heytap.ugcvideo.pb.commons.User;

public class PersonFragment extends UserCenterFragment {

    public static PersonFragment newInstance(User user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void observeGlobalModel() {
        Bundle arg = getArguments();
        if (arg == null) {
            return;
        }
        // Uses the same mapping as ProfileFragment: id to title, name to subtitle and avatar to
        // summary. Without a user, the header is not updated.
        User user = (User) arg.getSerializable("user");
        if (user != null) {
            TrafficInfo userInfo = new TrafficInfo();
            userInfo.setTitle(user.getUid());
            userInfo.setSubtitle(user.getName());
            userInfo.setSummary(user.getAvatar());
            onUserInfoChanged(userInfo);
        }
    }
}
