/*
 * Fades the holder's cover view from alpha 1 to 0 over 500 ms once a Long arrives; the emitted
 * value itself is never read.
 */
package home.comment;

import android.animation.ObjectAnimator;

import com.heytap.ugcvideo.libhome.R;

/**
 * 隐藏覆盖的蒙层
 */
public class CoverFadeConsumer implements io.reactivex.functions.Consumer<Long> {

    public final CommentViewHolder holder;

    public CoverFadeConsumer(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Long aLong) {
        ObjectAnimator coverAnimator = ObjectAnimator.ofFloat(holder.findChildView(R.id.cover),
                "alpha",
                1f,
                0f);
        // The listener takes the cover out of layout only after the fade ends.
        coverAnimator.addListener(new CoverHideListener(this));
        coverAnimator.setDuration(500).start();
    }
}
