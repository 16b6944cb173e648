/*
 * Watches one notice-related request for MessageCenterViewModel. Once the Resource finishes, it
 * detaches its source from unreadCountData. On success it publishes the type integer this observer
 * was built with, not the response body.
 */
package message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageCenterViewModel;

public class NoticeCountSourceObserver implements Observer<Resource<Object>> {
    public final MessageCenterViewModel viewModel;
    public final LiveData source;
    public final int type;

    public NoticeCountSourceObserver(MessageCenterViewModel viewModel, LiveData source, int type) {
        this.viewModel = viewModel;
        this.source = source;
        this.type = type;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        if (resource.isFinished()) {
            viewModel.unreadCountData.removeSource(source);
        }
        // This check is independent of the finished check, so a success emission publishes the
        // type even in an emission that does not detach.
        if (resource.isSuccess()) {
            viewModel.unreadCountData.setValue(type);
        }
    }
}
