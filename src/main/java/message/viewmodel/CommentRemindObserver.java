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
        if (resource.isFinished()) {
            MessageComViewModel.getCommentRemindData(viewModel).removeSource(source);
            if (resource.isError()) {
                MessageComViewModel.dispatchResult(viewModel, resource, result);
            }
            if (resource.isSuccess()) {
                if (resource.getData().getCommentRemindsCount() > 0) {
                    MessageComViewModel.setLastId2(viewModel, resource.getData().getCommentRemindsList().get(resource.getData().getCommentRemindsCount()-1).getId());
                    MessageComViewModel.setLastCreateAt2(viewModel, resource.getData().getCommentRemindsList().get(resource.getData().getCommentRemindsCount()-1).getCreateAt());
                    result.setValue(1);
                    MessageComViewModel.getCommentRemindData(viewModel).setValue(resource.getData());
                    MessageComViewModel.nextPage(viewModel);
                } else {
                    result.setValue(0);
                }
            }
            MessageComViewModel.getStatusDataOf(viewModel).setValue(result);
        }
    }
}
