package message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.util2.IntHolder;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageLikeViewModel;
import com.heytap.ugcvideo.pb.message.LikeRemindResp;

public class LikeRemindObserver implements Observer<Resource<LikeRemindResp>> {
    public final MessageLikeViewModel viewModel;
    public final LiveData source;

    public LikeRemindObserver(MessageLikeViewModel viewModel, LiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Resource<LikeRemindResp> resource) {
        IntHolder result = new IntHolder();
        if (resource.isFinished()) {
            MessageLikeViewModel.getLikeRemindData(viewModel).removeSource(source);
            if (resource.isError()) {
                MessageLikeViewModel.dispatchResult(viewModel, resource, result);
            }
            if (resource.isSuccess()) {
                if (resource.getData().getAgglikeRemindCount() > 0) {
                    MessageLikeViewModel.applyLikeRemind(viewModel, resource.getData());
                    result.setValue(1);
                    MessageLikeViewModel.getLikeRemindData(viewModel).setValue(resource.getData());
                    MessageLikeViewModel.nextPage(viewModel);
                } else {
                    result.setValue(0);
                }
            }
            MessageLikeViewModel.getStatusDataOf(viewModel).setValue(result);
        }
    }
}
