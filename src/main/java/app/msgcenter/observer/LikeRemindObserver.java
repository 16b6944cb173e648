/*
 * Unpacks each like reminder response and hands its aggregated like list, has-next flag and read
 * offset id, in that order, to the like activity's display method. None of these values is checked
 * first.
 */
package app.msgcenter.observer;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.msgcenter.activity.MessageLikeActivity;
import com.heytap.ugcvideo.pb.message.LikeRemindResp;

public class LikeRemindObserver implements Observer<LikeRemindResp> {

    public final MessageLikeActivity activity;

    public LikeRemindObserver(MessageLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LikeRemindResp resp) {
        MessageLikeActivity.forwardShowLikes(activity, resp.getAgglikeRemindList(), resp.getHasNext(), resp.getReadOffsetId());
    }
}
