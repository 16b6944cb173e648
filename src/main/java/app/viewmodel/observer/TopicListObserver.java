/*
 * Receives a topic list, clears the model's searching flag, then publishes the list to the model's
 * topics data. With the flag cleared, later suggestion results may again replace the shown topics.
 */
package app.viewmodel.observer;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libshot.viewmodel.TopicVideoModel;
import com.heytap.ugcvideo.pb.commons.Topic;

import java.util.List;

public class TopicListObserver implements Observer<List<Topic>> {

    public final TopicVideoModel viewModel;

    public TopicListObserver(TopicVideoModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(List<Topic> topics) {
        // 修改请求状态
        TopicVideoModel.setSearching(viewModel, false);
        TopicVideoModel.getTopicsData(viewModel).setValue(topics);
    }
}
