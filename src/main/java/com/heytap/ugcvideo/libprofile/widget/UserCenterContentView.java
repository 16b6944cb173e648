/*
 * Shows a profile header with an avatar, display name and praise count, plus an edit entry that
 * opens account settings. Child views are found in onFinishInflate, so setUserModel,
 * setShowUserCenter and setOnBigAvatarClickListener must be called only after that, or they will
 * hit null fields. setUserModel fills the views from a TrafficInfo: its summary is loaded as the
 * avatar URL, its subtitle becomes the name and its total bytes the praise count.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.account.AccountManager;
import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;
import app.stats.TrafficInfo;
import app.ui.ContentClickListener;
import app.util2.LoadStateHelper;
import app.util2.ScreenUtil;

import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.libprofile.R;

public class UserCenterContentView extends LinearLayoutCompat implements View.OnClickListener {
    public NearRoundImageView avatarView;
    public AppCompatTextView nameView;
    public AppCompatTextView praiseCountView, praiseView;
    public View editView;

    public UserCenterContentView(@NonNull Context context) {
        this(context, null);
    }

    public UserCenterContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCenterContentView(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defaultStyle) {
        super(context, attrs, defaultStyle);
        // Horizontal padding is dp2px 15 on each side; the top padding adds dp2px 10 to the status
        // bar height, and the bottom padding is dp2px 23.
        setPadding(ScreenUtil.dp2px(getContext(), 15), ScreenUtil.getStatusBarHeight(getContext())
                + ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 15),
                ScreenUtil.dp2px(getContext(), 23));
        inflate(context, R.layout.user_center_content_view, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        avatarView = findViewById(R.id.iv_avatar_big);
        nameView = findViewById(R.id.tv_display_name);
        praiseCountView = findViewById(R.id.tv_display_praise_number);
        praiseView = findViewById(R.id.tv_display_praise);
        editView = findViewById(R.id.tv_edit_user_info);
        editView.setOnClickListener(this);
    }

    public void setOnBigAvatarClickListener(View.OnClickListener onClickListener) {
        // The caller's listener is wrapped in a ContentClickListener together with this view
        // rather than set directly.
        avatarView.setOnClickListener(new ContentClickListener(this, onClickListener));
    }

    public void setShowUserCenter(boolean isVisible) {
        editView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setUserModel(TrafficInfo userModel) {
        ImageRequest.Builder builder = ImageLoader2.with(getContext());
        builder.setUrl(userModel.getSummary());
        // The same placeholder drawable serves as both the error image and the transition image.
        builder.setErrorId(R.drawable.color_ic_contact_picture);
        builder.setTransitionId(R.drawable.color_ic_contact_picture);
        builder.into(avatarView);
        nameView.setText(userModel.getSubtitle());
        praiseCountView.setText(LoadStateHelper.formatCount(getContext(),
                userModel.getTotalBytes()));
        // Makes the praise label visible alongside the formatted count.
        praiseView.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the edit entry is registered with this listener, in onFinishInflate.
        if (v.getId() == R.id.tv_edit_user_info) {
            AccountManager.getInstance().openAccountSettings(getContext());
        }
    }
}
