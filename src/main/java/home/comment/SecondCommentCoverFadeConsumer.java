/*
 * Fades the cover view of a second-level reply row from alpha 1 to 0 over 500 ms when the
 * highlight timer fires, then lets SecondCommentCoverHideListener hide it.
 */
package home.comment;

import android.animation.ObjectAnimator;

import com.heytap.ugcvideo.libhome.R;

/**
 * 隐藏覆盖的蒙层
 */
public class SecondCommentCoverFadeConsumer implements io.reactivex.functions.Consumer<Long> {

    public final SecondCommentHolder holder;

    public SecondCommentCoverFadeConsumer(SecondCommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Long aLong) {
        // The timer's Long value is ignored; only its arrival matters.
        ObjectAnimator coverAnimator = ObjectAnimator.ofFloat(SecondCommentHolder.findItemView(holder, R.id.cover),
                "alpha",
                1f,
                0f);
        coverAnimator.addListener(new SecondCommentCoverHideListener(this));
        coverAnimator.setDuration(500).start();
    }
}
