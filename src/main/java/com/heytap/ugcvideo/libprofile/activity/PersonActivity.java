/*
 * Hosts a user's profile. The User from the user extra is handed to PersonFragment in the
 * container, and a PersonFinishObserver watches the global login status. Without a user, the
 * activity finishes before anything is added.
 */
package com.heytap.ugcvideo.libprofile.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.profile.listener.PersonFinishObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.fragment.PersonFragment;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.pb.commons.User;

/**
 * 用户
 */
@Route(path = "/profile/personActivity")
public class PersonActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        User user = (User) getIntent().getSerializableExtra("user");
        if (user == null) {
            finish();
            return;
        }
        Fragment fragment = PersonFragment.newInstance(user);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, fragment.toString())
                .commit();

        // Observing with this activity as the lifecycle owner removes the observer when the
        // activity is destroyed.
        GlobalViewModel.getGlobalViewModel(this).getLoginStatus().observe(this, new PersonFinishObserver(this));
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

}
