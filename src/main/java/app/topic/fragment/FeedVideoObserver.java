/*
 * Runs the fragment's tag scroll animation on any FeedVideo resource update. The resource's
 * contents and status are never read, so every emission triggers the animation.
 */
package app.topic.fragment;

import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

public class FeedVideoObserver implements Observer<Resource<FeedVideo>> {

    public final BaseTopicFragment fragment;

    public FeedVideoObserver(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<FeedVideo> feedVideoResource) {
        BaseTopicFragment.runTagScrollAnimation(fragment);
    }
}
