/*
 * Shows a user's videos followed by one footer row that reports load-more state. Each video picks
 * its layout from its type (1 gives the progress layout, -1 the failure layout) and otherwise from
 * listType, which also decides which count is shown. Covers are loaded behind a view-tag check, so
 * a recycled view is not reloaded with the URL it already shows. Attach and detach callbacks
 * report the item at the holder's position to attachListener, while the base class's attach hook
 * drives paging.
 */
package com.heytap.ugcvideo.libprofile.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;
import app.base.IndexedChangeListener;
import app.ui.model.VideoFeed;
import app.util2.LoadStateHelper;

import com.brivozo.widget.NearCircleProgressBar;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerHolder;
import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerViewAdapter;

import java.util.List;

public class UserVideoAdapter extends RecyclerViewAdapter<VideoFeed.VideoInfo> {

    /**
     * Receives position and item through onAdded when a row detaches and through onRemoved when it
     * attaches; may be null.
     */
    public IndexedChangeListener<VideoFeed.VideoInfo> attachListener;

    /**
     * Compared with the literal publishlist to choose the published layout and play count; any
     * other value, null included, gives the praised layout and praise count.
     */
    public String listType;

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The bounds check skips the footer row, whose position equals the list size, and holders
        // with no position (NO_POSITION is -1).
        final int pos = holder.getAdapterPosition();
        if (pos >= 0 && pos < getCurrentList().size()) {
            if (attachListener != null) {
                attachListener.onAdded(pos, getCurrentList().get(pos));
            }
        }
    }

    // One extra row for the load-more footer.
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    public void setAttachListener(IndexedChangeListener<VideoFeed.VideoInfo> attachListener) {
        this.attachListener = attachListener;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        final int pos = holder.getAdapterPosition();
        if (pos >= 0 && pos < getCurrentList().size()) {
            if (attachListener != null) {
                attachListener.onRemoved(pos, getCurrentList().get(pos));
            }
        }
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    @Override
    public int getItemLayout(int position) {
        // getItem returns null at the footer position: with 5 videos, position 5 yields null and
        // therefore the load-more layout.
        VideoFeed.VideoInfo item = getItem(position);
        if (item != null) {
            if (item.getItem().getType() == 1) {
                return R.layout.item_feed_progress;
            } else if (item.getItem().getType() == -1) {
                return R.layout.item_feed_failure;
            }
            return "publishlist".equals(listType) ? R.layout.item_feed_published : R.layout.item_feed_praised;
        }
        return R.layout.item_feed_load_more;
    }

    @Override
    public void bindItem(@NonNull RecyclerHolder holder, VideoFeed.VideoInfo data) {
        if (data != null) {
            AppCompatImageView img = holder.findView(R.id.iv_feed_cover);
            loadCover(img, data);
            // Recycled rows keep their old color filter, so every branch sets it: the dark overlay
            // for progress and failure rows, and 0 to clear it for the other rows.
            if (data.getItem().getType() == 1) {
                NearCircleProgressBar progressView = holder.findView(R.id.pb_feed_progress);
                progressView.setProgress(data.getItem().getProgress());
                if (img != null) {
                    img.setColorFilter(ContextCompat.getColor(img.getContext(), R.color.color_66000000));
                }
            } else if (data.getItem().getType() == -1) {
                holder.setChildClickListener(R.id.iv_feed_delete).setChildClickListener(R.id.ll_error);
                if (img != null) {
                    img.setColorFilter(ContextCompat.getColor(img.getContext(), R.color.color_66000000));
                }
            } else {
                if (img != null) {
                    img.setColorFilter(0);
                }
                if ("publishlist".equals(listType)) {
                    // The published list shows the playback position value as its count and the
                    // other list the duration value, each falling back to 0 when playback is
                    // missing.
                    long count = data.getPlayback() != null ? data.getPlayback().getPosition() : 0L;
                    holder.setText(R.id.tv_feed_play_count, LoadStateHelper.formatCount(holder.getContext(), count));
                } else {
                    long count = data.getPlayback() != null ? data.getPlayback().getDuration() : 0L;
                    holder.setText(R.id.tv_feed_praise_count, LoadStateHelper.formatCount(holder.getContext(), count));
                }
            }
        } else {
            // Footer row: while loading, the spinner is shown with the loading text; otherwise the
            // spinner is hidden and the user_works_bottom text is shown.
            holder.setVisibility(R.id.feed_load_more_progress, loading ? View.VISIBLE : View.GONE)
                    .setText(R.id.feed_load_more_text,
                            loading ? R.string.loading : R.string.user_works_bottom);
        }
    }

    public final void loadCover(AppCompatImageView img, VideoFeed.VideoInfo data) {
        if (img == null) {
            return;
        }
        // State -1 shows only the delete background, with no image.
        if (data.getItem().getState() == -1) {
            img.setImageDrawable(null);
            img.setBackgroundResource(R.drawable.ic_feed_video_delete_bg);
        } else {
            img.setBackgroundResource(R.drawable.ic_feed_video_holder_bg);
            List<String> cover = data.getItem().getCoverUrls();
            if (cover != null && !cover.isEmpty()) {
                final String url = cover.get(0);
                // The URL is kept as a tag under the cover view id, so binding the same URL into
                // the same view again skips the reload.
                if (!url.equals(img.getTag(R.id.iv_feed_cover))) {
                    // URLs starting with http go through the request builder, and any other string
                    // goes to the direct load call.
                    if (url.startsWith("http")) {
                        ImageRequest.Builder b = ImageLoader2.with(img.getContext());
                        b.setUrl(url);
                        b.into(img);
                    } else {
                        ImageLoader2.load(img.getContext(), url, img);
                    }
                    img.setTag(R.id.iv_feed_cover, url);
                }
            }
        }
    }

    /**
     * Linear scan that returns the first index whose item id equals vid, or -1 if there is none;
     * vid must not be null.
     */
    public int indexOfVideo(String vid) {
        List<VideoFeed.VideoInfo> currentList = getCurrentList();
        if (currentList != null && !currentList.isEmpty()) {
            for (int i = 0; i < currentList.size(); i++) {
                String videoId = currentList.get(i).getItem().getId();
                if (vid.equals(videoId)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
