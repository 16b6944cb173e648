/*
 * Mirrors the suggested-topic request in the activity's adapter. A loading state empties the list.
 * A successful completion that carries data fills the list with the returned topics.
 */
package ui.shot.listener;

import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;

import java.util.List;

public class PostVideoSuggestTopicsObserver implements Observer<Resource<SuggestTopicResp>> {

    private final PostVideoActivity activity;

    public PostVideoSuggestTopicsObserver(PostVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<SuggestTopicResp> suggestTopicRespResource) {
        // A null resource is ignored, and the adapter keeps its current items.
        if (null == suggestTopicRespResource) {
            return;
        }

        if (suggestTopicRespResource.isLoading()) {
            // 清空推荐标签
            activity.adapter.clearItems();

        } else if (suggestTopicRespResource.isComplete()) {
            // A failed completion, or one without data, changes nothing, so the list stays as the
            // loading step left it, which is empty.
            if (suggestTopicRespResource.isSuccess() && null != suggestTopicRespResource.getData()) {
                List<Topic> topicList = suggestTopicRespResource.getData().getTopicsList();
                activity.adapter.replaceItems(new BaseRecyclerAdapter.ListItems(topicList));
            }
        }
    }
}
