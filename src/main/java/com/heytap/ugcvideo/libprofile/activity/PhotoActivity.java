/*
 * Shows one image full screen under a transparent app bar with an up arrow and no title. The
 * picture comes from the url extra through an ImageLoader2 request. When the extra is empty, the
 * default contact drawable is shown. Tapping the photo or the up arrow finishes the activity.
 */
package com.heytap.ugcvideo.libprofile.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;
import app.util2.ScreenUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.view.photoview.PhotoView;

@Route(path = "/profile/showPhotoActivity")
public class PhotoActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        initViews();
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    public final void initViews() {

        // 将状态栏高度加到appbarLayout的paddingTop属性上
        NearAppBarLayout appBarLayout = (NearAppBarLayout) findViewById(R.id.appbar);
        // setNavigationBarColor exists only from API 21, so on older versions neither the black
        // navigation bar nor the status-bar padding is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
            appBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight((Context) this), 0, 0);
        }

        appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        //Actiity 去掉标题
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The empty title leaves only the up arrow, whose clicks are handled in
            // onOptionsItemSelected.
            actionBar.setTitle("");
        }

        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setOnClickListener(this);
        String itemAvatar = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(itemAvatar)) {
            ImageRequest.Builder builder = ImageLoader2.with(this);
            builder.setUrl(itemAvatar);
            // The same drawable serves as the error image and the transition id, so a failed load
            // shows the default picture.
            builder.setErrorId(R.drawable.color_ic_contact_picture);
            builder.setTransitionId(R.drawable.color_ic_contact_picture);
            builder.into(photoView);
        } else {
            photoView.setImageResource(R.drawable.color_ic_contact_picture);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the up arrow enabled in initViews. Other items go to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
