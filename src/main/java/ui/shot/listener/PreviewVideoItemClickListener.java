/*
 * Forwards a tap on any preview item to the adapter's callback as a preview request. The tapped
 * item's data is not used.
 */
package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.activity.PreviewVideoActivity;
import video.picker.model.VideoItem;

public class PreviewVideoItemClickListener implements BaseRecyclerViewHolder.OnItemClickListener<VideoItem> {

    private final PreviewVideoActivity.PreviewVideoAdapter adapter;

    public PreviewVideoItemClickListener(PreviewVideoActivity.PreviewVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, VideoItem data) {
        // The callback is optional, so taps do nothing until one has been set on the adapter.
        if (null != adapter.callback) {
            adapter.callback.onPreviewRequested();
        }
    }
}
