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

import b.m.a.b.a.f_2;
import b.m.a.b.a.g_2;
import b.m.a.b.a.j;
import b.m.a.b.b.b_2;
import b.m.a.b.g.c_2;

import com.heytap.ugcvideo.libpublic.R;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Pull-to-refresh header that stretches its image vertically while dragging and starts a frame
 * animation once the refresh is released.
 */
public class SmartRefreshLayoutHeader extends InternalAbstract implements c_2 {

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
        // The image background must be an AnimationDrawable, or the cast fails during
        // construction. A missing background leaves frameAnimation null, and the uses below check
        // for that.
        frameAnimation = (AnimationDrawable) refreshImage.getBackground();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void a(@NonNull j kernel, @NonNull b_2 oldState,
                  @NonNull b_2 newState) {
        switch (newState) {
            case PullDownToRefresh:
            case PullDownCanceled:
                kernel.a(this);
                break;
            case RefreshReleased:
                // Reset to 1 so the animation plays at normal size whatever stretch the drag left.
                refreshImage.setScaleY(1f);
                if (frameAnimation != null) {
                    frameAnimation.start();
                }
                break;
            case RefreshFinish:
                kernel.a(null);
                // The stretch is cleared when the refresh finishes.
                refreshImage.setScaleY(1f);
                break;
            default:
                break;
        }
    }

    @Override
    public void a(@NonNull j kernel) {
    }

    @Override
    public void b(@NonNull j kernel) {

    }

    @Override
    public void b(g_2 layout, int height, int extendHeight) {
    }

    @Override
    public int a(@NonNull j kernel, boolean fail) {
        // Stops the frame animation first, then returns whatever the superclass returns.
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        return super.a(kernel, fail);
    }

    @Override
    public void a(g_2 layout, boolean success) {

    }

    @Override
    public void a(f_2 footer, boolean isDragging, float percent,
                  int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void a(f_2 footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void b(f_2 footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void a(f_2 footer, boolean success) {

    }

    public void setBgColor(int color) {
        this.setBackgroundColor(color);
    }

    @Override
    public void a(g_2 layout, boolean isDragging, float percent,
                  int offset, int height, int extendHeight) {
        if (isDragging) {
            // Example: offset 0 gives scale 1.0, and an offset equal to extendHeight gives 2.0,
            // which is the cap. Larger drags keep the last scale set. An extendHeight of 0 gives
            // infinity or NaN, which fails the check, so the scale is left unchanged.
            float scale = offset * 1.0f / extendHeight + 1.0f;
            if (scale <= 2) {
                refreshImage.setScaleY(scale);
            }

        }
    }

    @Override
    public void a(g_2 layout, int height, int extendHeight) {
    }
}
