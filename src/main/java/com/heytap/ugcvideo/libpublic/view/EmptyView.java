/*
 * Placeholder panel that switches between a loading container and an empty-state container holding
 * an icon, a tip text and an optional action button. The constructors inflate layout_empty_view
 * into this view and start in the loading state. Each show* method except showLoading fills in the
 * icon, text and button and then calls showContent. showContent hides loading, shows the empty
 * panel, dims the icon when content is present and restarts the icon's animation.
 */
package com.heytap.ugcvideo.libpublic.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.heytap.ugcvideo.libpublic.R;

public class EmptyView extends RelativeLayout {

    public AppCompatImageView iconView;
    public TextView tipView;
    public TextView actionButton;
    public View emptyContainer;
    public View loadingContainer;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view itself, so the ids looked up in initViews are its
        // descendants.
        inflate(context, R.layout.layout_empty_view, this);
        initViews();
    }

    public final void initViews() {
        iconView = findViewById(R.id.iv_image);
        tipView = findViewById(R.id.tv_tip);
        actionButton = findViewById(R.id.btn_load);
        emptyContainer = findViewById(R.id.empty_view);
        loadingContainer = findViewById(R.id.load_view);
        loadingContainer.setVisibility(VISIBLE);
        emptyContainer.setVisibility(GONE);
    }

    public void showLoading() {
        loadingContainer.setVisibility(VISIBLE);
        emptyContainer.setVisibility(GONE);
    }

    /**
     * The hasContent argument here and in the other show* methods only sets the icon's dimming
     * through showContent. It does not change which texts or images are shown.
     */
    public void showNoContent(boolean hasContent) {
        iconView.setImageResource(R.drawable.no_content);
        tipView.setText(getResources().getString(R.string.no_content));
        actionButton.setVisibility(GONE);
        showContent(hasContent);
    }

    public void playIconAnimation() {
        if (iconView != null) {
            Drawable drawable = iconView.getDrawable();
            // Stopping a running animation before start makes it replay from the beginning each
            // time the panel is shown. Drawables that are not Animatable, and devices below
            // Lollipop, skip this.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                if (animatable.isRunning()) {
                    animatable.stop();
                }
                animatable.start();
            }
        }
    }

    public interface RetryListener {
        void onRetry();
    }

    public void showLoadFailed(boolean hasContent) {
        iconView.setImageResource(R.drawable.no_loading);
        tipView.setText(getResources().getString(R.string.comment_footer_failed));
        actionButton.setVisibility(GONE);
        showContent(hasContent);
    }

    public void showNoSearchResult(boolean hasContent) {
        iconView.setImageResource(R.drawable.no_search);
        tipView.setText(getResources().getString(R.string.no_search_result));
        actionButton.setVisibility(GONE);
        showContent(hasContent);
    }

    /**
     * The tip replaces the button label only when non-empty; null or "" keeps whatever label the
     * button already had, possibly from an earlier call. The message always comes from
     * network_error.
     */
    public void showNetworkError(boolean hasContent, String tip, RetryListener listener) {
        iconView.setImageResource(R.drawable.no_connection);
        tipView.setText(getResources().getString(R.string.network_error));
        actionButton.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(tip)) {
            actionButton.setText(tip);
        }
        // Each call installs a new RetryClickListener built from this view and the given listener,
        // replacing any earlier click listener.
        actionButton.setOnClickListener(new RetryClickListener(this, listener));
        showContent(hasContent);
    }

    public void showNetworkErrorRetry(boolean hasContent, RetryListener listener) {
        iconView.setImageResource(R.drawable.no_connection);
        actionButton.setVisibility(VISIBLE);
        tipView.setText(getResources().getString(R.string.network_error_retry));
        // Unlike showNetworkError, the button label is always reset to the retry string here.
        actionButton.setText(getResources().getString(R.string.retry));
        actionButton.setOnClickListener(new RetryClickListener(this, listener));
        showContent(hasContent);
    }

    public void showEmpty(String info, boolean hasContent) {
        iconView.setImageResource(R.drawable.no_content);
        // A null or empty info falls back to the no_content string.
        if (TextUtils.isEmpty(info)) {
            tipView.setText(getResources().getString(R.string.no_content));
        } else {
            tipView.setText(info);
        }
        actionButton.setVisibility(GONE);
        showContent(hasContent);
    }

    /**
     * Example: hasContent true gives the icon alpha 0.4, false gives full opacity. Because every
     * non-loading state ends here, the loading container is always hidden afterwards.
     */
    public void showContent(boolean hasContent) {
        loadingContainer.setVisibility(GONE);
        emptyContainer.setVisibility(VISIBLE);
        if (hasContent) {
            iconView.setAlpha(0.4f);
        } else {
            iconView.setAlpha(1f);
        }
        playIconAnimation();
    }
}
