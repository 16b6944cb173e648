/*
 * Shows a local video. The videoPath extra is handed to LocalVideoFragment, which fills the
 * container, and the back button leaves through onBackPressed. Both status-bar hooks return false.
 */
package com.heytap.ugcvideo.libprofile.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.fragment.LocalVideoFragment;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;

@Route(path = "/local/localVideoActivity")
public class LocalVideoActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video);
        initViews();
    }

    public final void initViews() {
        findViewById(R.id.iv_video_back).setOnClickListener(this);
        String path = getIntent().getStringExtra("videoPath");
        Fragment fragment = LocalVideoFragment.newInstance(path);
        // replace swaps out any fragment already in the container, such as one restored on
        // recreation. The fragment's toString is used as its tag.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_video_container, fragment, fragment.toString())
                .commit();
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }
}
