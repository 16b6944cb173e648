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
        // Any button routed to this listener deletes through the view model and then finishes,
        // because which is never checked.
        PostVideoActivity.getViewModel(activity).delete();

        activity.finish();
    }
}
