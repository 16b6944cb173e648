/*
 * Finishes the cover fade started by CoverFadeConsumer by taking the faded cover view out of
 * layout.
 */
package home.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.heytap.ugcvideo.libhome.R;

/**
 * 隐藏蒙层动画完结的监听
 */
public class CoverHideListener extends AnimatorListenerAdapter {

    public final CoverFadeConsumer owner;

    public CoverHideListener(CoverFadeConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE rather than alpha 0 alone, so the cover no longer takes space or receives touches.
        owner.holder.findChildView(R.id.cover).setVisibility(View.GONE);
    }
}
