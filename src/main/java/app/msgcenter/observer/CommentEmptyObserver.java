package app.msgcenter.observer;

import androidx.lifecycle.Observer;

import app.util2.IntHolder;

import com.heytap.ugcvideo.msgcenter.activity.MessageComActivity;

public class CommentEmptyObserver implements Observer<IntHolder> {

    public final MessageComActivity activity;

    public CommentEmptyObserver(MessageComActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(IntHolder readOffsetId) {
        // Passes the view model's page count (0 until a page has loaded), along with the received
        // read offset id.
        activity.showError("暂时没有评论", MessageComActivity.getViewModel(activity).getPage(), readOffsetId);
    }
}
