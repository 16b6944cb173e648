/*
 * Handles a system notice fetch for MessageCenterViewModel. On finish, it detaches from
 * systemNoticeData and lets handleResultStatus fill the status on error. It publishes the response
 * only when it has at least one notice. In every finished case it sets statusData: 1 for notices,
 * 0 for none.
 */
package message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.util2.IntHolder;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageCenterViewModel;
import com.heytap.ugcvideo.pb.message.SyStemNoticeResp;

public class SystemNoticeObserverVm implements Observer<Resource<SyStemNoticeResp>> {
    public final MessageCenterViewModel viewModel;
    public final LiveData source;

    public SystemNoticeObserverVm(MessageCenterViewModel viewModel, LiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Resource<SyStemNoticeResp> resource) {
        IntHolder result = new IntHolder();
        if (resource.isFinished()) {
            viewModel.systemNoticeData.removeSource(source);
            if (resource.isError()) {
                viewModel.handleResultStatus(resource, result);
            }
            if (resource.isSuccess()) {
                // An empty list is not published, so systemNoticeData keeps its previous value and
                // observers see only the status change.
                if (resource.getData().getSyStermNoticesCount() > 0) {
                    result.setValue(1);
                    viewModel.systemNoticeData.setValue(resource.getData());
                } else {
                    result.setValue(0);
                }
            }
            viewModel.statusData.setValue(result);
        }
    }
}
