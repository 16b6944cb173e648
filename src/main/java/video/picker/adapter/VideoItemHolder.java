/*
 * Binds one video row: a thumbnail loaded from the file path, the formatted duration, and a
 * selected mark. The mark is shown only when the row's path equals the view model's selected
 * video. Selection is matched by path, not by position, so any row redrawn after a selection
 * change reflects the current choice.
 */
package video.picker.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.image.glide.ImageLoader2;
import app.util2.DateUtil;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libpublic.view.SquareAppCompatImageView;
import com.heytap.ugcvideo.libshot.adapter.LocalVideoAdapter;

import video.picker.model.VideoItem;

public class VideoItemHolder extends BaseRecyclerViewHolder.ViewBinder<VideoItem> {

    public final LocalVideoAdapter adapter;

    public VideoItemHolder(LocalVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(VideoItem item) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }
        String filePath = item.getFilePath();
        SquareAppCompatImageView thumb = (SquareAppCompatImageView) findChildView(com.heytap.ugcvideo.libshot.R.id.thumb);
        ImageLoader2.load(thumb.getContext(), filePath, thumb);
        long duration = item.getDuration();
        AppCompatTextView spentTime = (AppCompatTextView) findChildView(com.heytap.ugcvideo.libshot.R.id.duration);
        spentTime.setText(DateUtil.formatDuration(duration));
        VideoItem selectedVideo = LocalVideoAdapter.accessViewModel(adapter).getSelectedVideo().getValue();
        // Both branches set visibility because a recycled view may still carry the mark from
        // another item.
        if (selectedVideo != null && selectedVideo.getFilePath().equals(item.getFilePath())) {
            findChildView(com.heytap.ugcvideo.libshot.R.id.selected_flag).setVisibility(View.VISIBLE);
        } else {
            findChildView(com.heytap.ugcvideo.libshot.R.id.selected_flag).setVisibility(View.GONE);
        }
    }
}
