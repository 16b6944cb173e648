/*
 * Pull-to-refresh header for SmartRefreshLayout that stretches a frame-animated image while
 * dragged and plays its frames during refresh. On the pull-down states it registers itself as the
 * layout's multi-purpose listener so that onHeaderMoving receives drag offsets. Releasing into
 * refresh resets the scale and starts the frames, onFinish stops them, and RefreshFinish
 * unregisters the listener and resets the scale. Of the listener callbacks, only onHeaderMoving
 * has a body.
 */
package com.heytap.ugcvideo.libpublic.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.heytap.ugcvideo.libpublic.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshLayoutHeader extends InternalAbstract implements OnMultiPurposeListener {

    public AnimationDrawable frameAnimation;
    public ImageView refreshImage;

    public SmartRefreshLayoutHeader(Context context) {
        this(context, null);
    }

    public SmartRefreshLayoutHeader(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SmartRefreshLayoutHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_smart_refresh_header, this);
        refreshImage = view.findViewById(R.id.iv_refresh);
        // The cast requires iv_refresh's background to be an AnimationDrawable. A null background
        // leaves frameAnimation null, which the start and stop calls check for.
        frameAnimation = (AnimationDrawable) refreshImage.getBackground();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStateChanged(@NonNull RefreshLayout kernel, @NonNull RefreshState oldState,
                  @NonNull RefreshState newState) {
        switch (newState) {
            // Registering here is what brings onHeaderMoving calls to this header during a pull.
            case PullDownToRefresh:
            case PullDownCanceled:
                kernel.setOnMultiPurposeListener(this);
                break;
            case RefreshReleased:
                // The scale goes back to 1 before the frames start, so the animation plays at
                // normal height.
                refreshImage.setScaleY(1f);
                if (frameAnimation != null) {
                    frameAnimation.start();
                }
                break;
            case RefreshFinish:
                // Unregistering stops drag callbacks until the next pull-down registers again.
                kernel.setOnMultiPurposeListener(null);
                refreshImage.setScaleY(1f);
                break;
            default:
                break;
        }
    }

    /**
     * Empty; this class reacts only to state changes, onFinish and header movement.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout kernel) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout kernel) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader layout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout kernel, boolean fail) {
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        return super.onFinish(kernel, fail);
    }

    @Override
    public void onHeaderFinish(RefreshHeader layout, boolean success) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent,
                  int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    public void setBgColor(int color) {
        this.setBackgroundColor(color);
    }

    @Override
    public void onHeaderMoving(RefreshHeader layout, boolean isDragging, float percent,
                  int offset, int height, int extendHeight) {
        // Only drags by the finger scale the image; movement after release is ignored.
        if (isDragging) {
            // Example: offset 50 with extendHeight 100 gives 1.5, which is applied; offset 120
            // gives 2.2, which is skipped, so the image keeps its last scale. An extendHeight of 0
            // yields an infinite or NaN scale, which fails the check.
            float scale = offset * 1.0f / extendHeight + 1.0f;
            if (scale <= 2) {
                refreshImage.setScaleY(scale);
            }

        }
    }

    @Override
    public void onHeaderReleased(RefreshHeader layout, int height, int extendHeight) {
    }
}
