/*
 * Handles a tap on a video row by making the tapped item the selected video in the adapter's view
 * model and redrawing the rows whose selected mark changes. The tap is ignored when there is no
 * view model, when the item is null, or when the tapped file path equals the current selection.
 */
package video.picker.adapter;

import android.view.View;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.adapter.LocalVideoAdapter;

import video.picker.model.VideoItem;

public class VideoItemClickListener implements BaseRecyclerViewHolder.OnItemClickListener<VideoItem> {

    public final LocalVideoAdapter adapter;

    public VideoItemClickListener(LocalVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, VideoItem item) {
        if (LocalVideoAdapter.accessViewModel(adapter) == null) {
            return;
        }
        if (item == null) {
            return;
        }
        VideoItem selectedVideo = LocalVideoAdapter.accessViewModel(adapter).getSelectedVideo().getValue();
        if (selectedVideo != null) {
            if (item.getFilePath().equals(selectedVideo.getFilePath())) {
                return;
            }
            // Only the previous row is redrawn if it still holds the selected file; otherwise the
            // stored position no longer matches the selection, so every row is redrawn.
            VideoItem lastSelectedItem = adapter.getItem(LocalVideoAdapter.accessSelectedPosition(adapter));
            if (lastSelectedItem != null && selectedVideo.getFilePath().equals(lastSelectedItem.getFilePath())) {
                adapter.notifyItemChanged(LocalVideoAdapter.accessSelectedPosition(adapter));
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // The stored position is updated first so the final notifyItemChanged redraws the newly
        // tapped row.
        LocalVideoAdapter.accessSetSelectedPosition(adapter, holder.getLayoutPosition());
        LocalVideoAdapter.accessViewModel(adapter).selectVideo(item);
        adapter.notifyItemChanged(LocalVideoAdapter.accessSelectedPosition(adapter));
    }
}
