/*
 * Ends the reply-row highlight: when the fade animator finishes, it looks up the cover view of the
 * owner's holder and sets it to GONE.
 */
package home.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.heytap.ugcvideo.libhome.R;

/**
 * 隐藏蒙层动画完结的监听
 */
public class SecondCommentCoverHideListener extends AnimatorListenerAdapter {

    public final SecondCommentCoverFadeConsumer owner;

    public SecondCommentCoverHideListener(SecondCommentCoverFadeConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The cover is made visible again only by SecondCommentHolder.bind when a reply is
        // highlighted.
        SecondCommentHolder.findItemViewAt(owner.holder, R.id.cover).setVisibility(View.GONE);
    }
}
