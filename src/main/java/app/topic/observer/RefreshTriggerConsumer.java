/*
 * Turns each Long it receives into a refresh signal by setting a new Object on the view model's
 * refresh LiveData; the number itself is ignored.
 */
package app.topic.observer;

import com.heytap.ugcvideo.topic.viewmodel.BaseTopicViewModel;

public class RefreshTriggerConsumer implements io.reactivex.functions.Consumer<Long> {

    public final BaseTopicViewModel viewModel;

    public RefreshTriggerConsumer(BaseTopicViewModel baseTopicViewModel) {
        viewModel = baseTopicViewModel;
    }

    @Override
    public void accept(Long aLong) {
        // setValue needs the main thread, so values must be delivered there.
        BaseTopicViewModel.getRefreshSignalOf(viewModel).setValue(new Object());
    }
}
