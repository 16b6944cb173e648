/*
 * Handles one comment-reminder fetch for MessageComViewModel. When the Resource finishes, it
 * detaches its source. On success with reminders, it records the last item's id and creation time
 * as the paging cursor, publishes the page and increments page. It then posts a status of 1 for
 * data, 0 for an empty page, or whatever handleResult sets on error.
 */
package message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.util2.IntHolder;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageComViewModel;
import com.heytap.ugcvideo.pb.message.CommentRemindResp;

public class CommentRemindObserver implements Observer<Resource<CommentRemindResp>> {
    public final MessageComViewModel viewModel;
    public final LiveData source;

    public CommentRemindObserver(MessageComViewModel viewModel, LiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Resource<CommentRemindResp> resource) {
        IntHolder result = new IntHolder();
        // Unfinished emissions are ignored, so status is posted only once per request.
        if (resource.isFinished()) {
            // Detaching first stops later emissions from the same request from re-entering this
            // observer.
            viewModel.getCommentRemindData().removeSource(source);
            if (resource.isError()) {
                viewModel.handleResult(resource, result);
            }
            if (resource.isSuccess()) {
                if (resource.getData().getCommentRemindsCount() > 0) {
                    // The cursor comes from the last element: with 20 reminders it reads index 19
                    // for both lastId and lastCreateAt.
                    viewModel.lastId = resource.getData().getCommentRemindsList().get(resource.getData().getCommentRemindsCount()-1).getId();
                    viewModel.lastCreateAt = resource.getData().getCommentRemindsList().get(resource.getData().getCommentRemindsCount()-1).getCreateAt();
                    result.setValue(1);
                    viewModel.getCommentRemindData().setValue(resource.getData());
                    viewModel.page++;
                } else {
                    result.setValue(0);
                }
            }
            viewModel.getStatusData().setValue(result);
        }
    }
}
