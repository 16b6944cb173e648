package app.msgcenter.observer;

import androidx.lifecycle.Observer;

import app.util2.IntHolder;

import com.heytap.ugcvideo.msgcenter.activity.MessageLikeActivity;

public class LikeEmptyObserver implements Observer<IntHolder> {

    public final MessageLikeActivity activity;

    public LikeEmptyObserver(MessageLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(IntHolder readOffsetId) {
        // Passes the view model's page count (0 until a page has loaded), along with the received
        // read offset id.
        activity.showError("暂时没有点赞", MessageLikeActivity.getViewModel(activity).getPage(), readOffsetId);
    }
}
