/*
 * Like-reminder counterpart of CommentRemindObserver. Once the Resource finishes, it detaches its
 * source and lets handleResult fill the status on error. On success with at least one aggregated
 * reminder, it lets the view model update its cursor from the response, publishes the data and
 * increments page. It posts status 1 for data and 0 for an empty page.
 */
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
            // Detaching before publishing keeps repeat emissions from the same request from
            // running the paging steps twice.
            viewModel.getLikeRemindData().removeSource(source);
            if (resource.isError()) {
                viewModel.handleResult(resource, result);
            }
            if (resource.isSuccess()) {
                if (resource.getData().getAgglikeRemindCount() > 0) {
                    viewModel.updateCursor(resource.getData());
                    result.setValue(1);
                    viewModel.getLikeRemindData().setValue(resource.getData());
                    viewModel.page++;
                } else {
                    result.setValue(0);
                }
            }
            // Set for every finished Resource. If it is neither error nor success, the holder
            // keeps whatever IntHolder starts with.
            viewModel.getStatusData().setValue(result);
        }
    }
}
