/*
 * Updates the topic line when the selected topic changes. A null topic restores the placeholder
 * text and hides the cancel button. A topic shows its name after "# " and makes the cancel button
 * visible.
 */
package ui.shot.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;
import com.heytap.ugcvideo.pb.commons.Topic;

public class PostVideoTopicTitleObserver implements Observer<Topic> {

    private final PostVideoActivity activity;

    public PostVideoTopicTitleObserver(PostVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Topic topic) {
        if (null == topic) {
            // 取消选择话题
            activity.topicContent.setText(R.string.topic_flag);
            activity.cancelButton.setVisibility(View.GONE);

        } else {
            // 选中话题
            activity.topicContent.setText("# " + topic.getName());
            activity.cancelButton.setVisibility(View.VISIBLE);
        }

    }
}
