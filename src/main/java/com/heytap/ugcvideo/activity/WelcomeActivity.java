/*
 * Shows the welcome layout and hands this activity to the listener objects on its skip and back
 * views. skipToMain passes the launch extras on to the main screen route and closes this page.
 */
package com.heytap.ugcvideo.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.ugcvideo.R;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;

import app.ui.callback.WelcomeBackClickListener;
import app.ui.callback.WelcomeSkipClickListener;

/**
 * Welcome page; its skip and back buttons both go on to the main screen.
 */
public class WelcomeActivity extends BaseActivity {

    public static void skipToMain(WelcomeActivity activity) {
        // The extras are passed on unchanged, and finish() after navigating means Back from the
        // main screen does not return here.
        ARouter.getInstance().build("/main/mainactivity").with(activity.getIntent().getExtras()).navigation(activity);
        activity.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_skip).setOnClickListener(new WelcomeSkipClickListener(this));
        findViewById(R.id.welcome_back).setOnClickListener(new WelcomeBackClickListener(this));
    }
}
