/*
 * Copies notice count responses into MessageCenterViewModel.noticeCountData. The source is
 * detached once the Resource finishes, and only successful responses with data are published.
 */
package message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageCenterViewModel;
import com.heytap.ugcvideo.pb.message.NoticeCountResp;

public class NoticeCountValueObserver implements Observer<Resource<NoticeCountResp>> {
    public final MessageCenterViewModel viewModel;
    public final LiveData source;

    public NoticeCountValueObserver(MessageCenterViewModel viewModel, LiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Resource<NoticeCountResp> resource) {
        if (resource.isFinished()) {
            viewModel.noticeCountData.removeSource(source);
        }
        // Success with null data is skipped, so observers of noticeCountData never receive null
        // from here.
        if (resource.isSuccess() && (resource.getData() != null)) {
            viewModel.noticeCountData.setValue(resource.getData());
        }
    }
}
