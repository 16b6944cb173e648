package ui.shot.listener;

import android.content.DialogInterface;

import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;

/**
 * 监控删除事件
 */
public class PostVideoCancelDialogListener implements DialogInterface.OnClickListener {

    private final PostVideoActivity activity;

    public PostVideoCancelDialogListener(PostVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button routed to this listener cancels the prepared upload through the view model
        // and then finishes, because which is never checked.
        activity.viewModel.publish();

        activity.finish();
    }
}
