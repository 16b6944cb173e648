/*
 * Teenager mode entry screen: the stored on/off flag is read from preferences in onCreate and
 * again on every resume, and the main button is relabelled to match. The change-password button
 * shows only while the mode is on. Every button routes to the same password activity with a
 * key_type extra: 2 to change the password, 1 when the mode is on, 0 when it is off. A change made
 * there appears here when this screen resumes.
 */
package com.heytap.ugcvideo.libprofile.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util2.PreferenceUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.brivozo.widget.NearButton;

@Route(path = "/profile/teenagerModeActivity")
public class TeenagerModeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Cached copy of the stored flag; setupButtons reads it for the label and visibility, and
     * onClick reads it to pick key_type.
     */
    public boolean teenagerModeEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teenager_mode );
        teenagerModeEnabled = PreferenceUtil.isOpenTeenagerMode(this);
        initToolbar();
        setupButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume, because the password screen is opened from here and this screen's
        // label must follow the stored value.
        teenagerModeEnabled = PreferenceUtil.isOpenTeenagerMode(this);
        setupButtons();
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }


    public final void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // An empty title leaves only the up arrow on the toolbar.
            actionBar.setTitle("");
        }
    }


    /**
     * Runs from both onCreate and onResume; setOnClickListener replaces the previous listener, so
     * repeats do not add handlers.
     */
    public final void setupButtons() {
        NearButton btnTeenagerModeSwitch = findViewById(R.id.btn_teenager_mode_switch);
        View btnUpdatePassword = findViewById(R.id.btn_update_password);

        btnTeenagerModeSwitch.setOnClickListener(this);
        btnUpdatePassword.setOnClickListener(this);

        if (teenagerModeEnabled) {
            btnTeenagerModeSwitch.setText(R.string.close_teenager_mode);
            btnUpdatePassword.setVisibility(View.VISIBLE);
        } else {
            btnTeenagerModeSwitch.setText(R.string.enter_teenager_mode);
            // GONE also removes the password button from the layout while the mode is off.
            btnUpdatePassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
       if (v.getId() == R.id.btn_update_password){
        ARouter.getInstance().build("/profile/teenagerModePasswordActivity")
                .withInt("key_type", 2)
                .navigation();
       }else if(R.id.btn_teenager_mode_switch == v.getId()) {
           // The switch button sends 1 while the mode is on and 0 while it is off.
           if (teenagerModeEnabled) {
               ARouter.getInstance().build("/profile/teenagerModePasswordActivity")
                       .withInt("key_type", 1)
                       .navigation();
           } else {
               ARouter.getInstance().build("/profile/teenagerModePasswordActivity")
                       .withInt("key_type", 0)
                       .navigation();
           }
       }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
