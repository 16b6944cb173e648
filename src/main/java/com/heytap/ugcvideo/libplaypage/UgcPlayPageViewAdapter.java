/*
 * Backs a RecyclerView of video items. Each row inflates item_video, and its holder routes the
 * video view's progress and player-state callbacks into the controller view, which binds the item
 * at the layout manager's width and height. Listeners and flags set on the adapter are pushed into
 * each controller on every bind. Per-item click handlers receive the adapter, the holder, the
 * position and the item. Attach and detach report positions to the visibility listener, and detach
 * also resets the controller. Attaching the last row triggers the load-more callback.
 * setLayoutManager must be called before the first bind, because onBindViewHolder reads its size.
 */
package com.heytap.ugcvideo.libplaypage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.IndexedChangeListener;
import app.ui.model.VideoFeed;
import jalvimex.exo.manager.PlayerController;
import app.playpage.listener.ActionCallback;
import app.playpage.listener.DoubleClickListener;
import app.playpage.listener.ItemCommentClickListener;
import app.playpage.listener.ItemLikeClickListener;
import app.playpage.listener.ItemMoreClickListener;
import app.playpage.listener.ItemPlayClickListener;
import app.playpage.listener.ItemShareClickListener;
import app.playpage.listener.VideoActionListener;

import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;

import java.util.ArrayList;
import java.util.List;

public class UgcPlayPageViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both constructors set this: the activity itself, or fragment.getActivity().
     */
    public Context context;
    /**
     * Only one of activity and fragment is set, depending on the constructor, and the other stays
     * null. Each holder passes both to its controller through attachHost.
     */
    public Activity activity;
    public Fragment fragment;
    public VideoActionListener actionListener;

    public HeyTapVideoControllerView.PlayerControlStateListener playerControlStateListener;
    public HeyTapVideoView.ProgressUpdateListener progressListener, secondProgressListener;
    /**
     * setItems and addItems copy entries into this list rather than keeping the caller's list.
     * getItems hands out this live list.
     */
    public List<VideoFeed.VideoInfo> items = new ArrayList<>();
    /**
     * onBindViewHolder reads its width and height for every row, so it must be set before binding
     * starts.
     */
    public LinearLayoutManager layoutManager;
    public boolean topicVisible = true;
    public IndexedChangeListener<VideoFeed.VideoInfo> itemVisibilityListener;
    public ActionCallback loadMoreListener;

    /**
     * Set to true by every non-empty addItems and otherwise changed only through setHasMore. The
     * adapter itself never reads it.
     */
    public boolean hasMore = false;

    public UgcPlayPageViewAdapter(Activity activity) {
        this.context = activity;
        this.activity = activity;
    }

    /**
     * context is null if the fragment is not attached to an activity at this point; activity stays
     * null either way.
     */
    public UgcPlayPageViewAdapter(Fragment fragment) {
        this.context = fragment.getActivity();
        this.fragment = fragment;
    }

    /**
     * These static accessors read the adapter's fields. The view holder uses getActivity and
     * getFragment to hand both hosts to its controller.
     */
    public static VideoActionListener getActionListener(UgcPlayPageViewAdapter adapter) {
        return adapter.actionListener;
    }

    public static Context getContext(UgcPlayPageViewAdapter adapter) {
        return adapter.context;
    }

    public static Activity getActivity(UgcPlayPageViewAdapter adapter) {
        return adapter.activity;
    }

    public static Fragment getFragment(UgcPlayPageViewAdapter adapter) {
        return adapter.fragment;
    }

    public void setActionListener(VideoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setTopicVisible(boolean topicVisible) {
        this.topicVisible = topicVisible;
    }

    public void setProgressListener(HeyTapVideoView.ProgressUpdateListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setSecondProgressListener(HeyTapVideoView.ProgressUpdateListener secondProgressListener) {
        this.secondProgressListener = secondProgressListener;
    }

    public void setPlayerControlStateListener(HeyTapVideoControllerView.PlayerControlStateListener stateListener) {
        this.playerControlStateListener = stateListener;
    }

    public void setLoadMoreListener(ActionCallback loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public List<VideoFeed.VideoInfo> getItems() {
        return items;
    }

    /**
     * Out-of-range positions give null, for example position 5 when there are 5 items.
     */
    public VideoFeed.VideoInfo getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * A null or empty list is ignored, so the rows already shown stay. Otherwise the list is
     * cleared and refilled through addItems, which also sets hasMore to true and redraws every
     * row.
     */
    public void setItems(List<VideoFeed.VideoInfo> items) {
        if (items == null || items.isEmpty()) {
            //数据源有问题，不做任何处理，避免之前内容消失
        } else {
            this.items.clear();
            addItems(items);
        }
    }

    public void setItemVisibilityListener(IndexedChangeListener<VideoFeed.VideoInfo> itemVisibilityListener) {
        this.itemVisibilityListener = itemVisibilityListener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Every non-empty batch sets hasMore to true, so the end of the data has to be recorded with
     * setHasMore(false) after the call. The whole list is refreshed, not just the inserted range.
     */
    public void addItems(List<VideoFeed.VideoInfo> items) {
        if (items != null && !items.isEmpty()) {
            hasMore = true;
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            //数据源有问题，不做任何处理，避免之前内容消失
        }
    }

    /**
     * Removing and re-adding at the same index keeps the size and every other item's position. An
     * index outside 0..size-1 is ignored.
     */
    public void replaceItem(int index, VideoFeed.VideoInfo item) {
        if (index >= 0 && index < items.size()) {
            items.remove(index);
            items.add(index, item);
            notifyDataSetChanged();
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Ids are the positions, so an item moved to another slot gets a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holders are recycled across positions, so the adapter-wide listeners are set again on every
     * bind. The click listeners are rebuilt with the current position and item, so a reused holder
     * never reports its earlier row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoFeed.VideoInfo resultItem = getItem(position);

        HomeItemViewHolder imageViewHolder = (HomeItemViewHolder) holder;
        imageViewHolder.controllerView.setProgressUpdateListener(progressListener);
        imageViewHolder.controllerView.setSecondProgressUpdateListener(secondProgressListener);
        ((HomeItemViewHolder) holder).controllerView.setPlayerControlStateListener(playerControlStateListener);
        imageViewHolder.controllerView.setTopicVisible(topicVisible);
        imageViewHolder.controllerView.bindVideo(resultItem, layoutManager.getWidth(), layoutManager.getHeight());
        updateCoverVisibility(resultItem, imageViewHolder);
        imageViewHolder.controllerView.setOnTopicClickListener(new ItemPlayClickListener(this, imageViewHolder, position, resultItem));
        imageViewHolder.controllerView.setOnUserAvatarClickListener(new ItemMoreClickListener(this, imageViewHolder, position, resultItem));
        imageViewHolder.controllerView.setOnCommentClickListener(new ItemShareClickListener(this, imageViewHolder, position, resultItem));
        imageViewHolder.controllerView.setOnMoreClickListener(new ItemCommentClickListener(this, imageViewHolder, position, resultItem));
        //增加点赞监听
        imageViewHolder.controllerView.setOnLikeClickListener(new ItemLikeClickListener(this, imageViewHolder, position, resultItem));
        imageViewHolder.controllerView.setOnDoubleLikeClickListener(new DoubleClickListener(this,imageViewHolder,position, resultItem));
    }

    // Hides the cover when this item is the one the player is currently playing or ready to play.
    public final void updateCoverVisibility(VideoFeed.VideoInfo itemBean, HomeItemViewHolder imageViewHolder) {
        // Only the first video address is compared with the player's URL. An item with no item or
        // no addresses always shows its cover.
        if (itemBean.getItem() != null
                && itemBean.getItem().getVideoAddrUrls() != null
                && !itemBean.getItem().getVideoAddrUrls().isEmpty()) {
            boolean isSamePlayer = itemBean.getItem().getVideoAddrUrls().get(0).equals(PlayerController.getInstance(context).getPlayUrl());
            // Ready-to-play counts the same as playing, so the cover and the loading view are also
            // hidden just before playback starts.
            boolean isPlayNow = PlayerController.getInstance(context).isPlaying() || PlayerController.getInstance(context).isReadyToPlay();
            if (isSamePlayer && isPlayNow) {
                imageViewHolder.controllerView.setCoverVisible(false);
                imageViewHolder.controllerView.setLoadingVisible(false);
            } else {
                // The cover shows for a matching URL when the player is neither playing nor ready.
                // The loading view is left as it was.
                imageViewHolder.controllerView.setCoverVisible(true);
            }
        } else {
            imageViewHolder.controllerView.setCoverVisible(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach=false gives the row the parent's layout params without adding
        // it, because RecyclerView adds rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new HomeItemViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition can be NO_POSITION (-1), for example after a data change, and the
        // range check below skips that case.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size() && itemVisibilityListener != null) {
            // Attaching is reported through onRemoved, and detaching below through onAdded, so the
            // listener receives these two callbacks in this pairing.
            itemVisibilityListener.onRemoved(position, getItem(position));
        }
        // This uses the layout position: with 10 items, the row at index 9 coming on screen calls
        // onAction. It does so again each time that row re-attaches.
        if (loadMoreListener != null && holder.getLayoutPosition() == getItemCount() - 1) {
            loadMoreListener.onAction();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size() && itemVisibilityListener != null) {
            itemVisibilityListener.onAdded(position, getItem(position));
        }
        // Detached rows reset the like animation, cancel the pending hide task and show the cover
        // again, so a recycled holder starts from the cover state.
        if (holder instanceof HomeItemViewHolder) {
            HomeItemViewHolder imageViewHolder = (HomeItemViewHolder) holder;
            imageViewHolder.controllerView.resetLikeAnimation();
            imageViewHolder.controllerView.cancelHideTask();
            imageViewHolder.controllerView.setCoverVisible(true);
        }
    }

    /**
     * Linear scan by item id, where the first match wins. Returns -1 for an empty list or when no
     * id matches.
     */
    public int findPosition(String itemId) {
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getItem().getId().equals(itemId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * An inner class, so it can reach the enclosing adapter's activity and fragment. The
     * controller view is registered as both the progress and the state listener of the video view,
     * so playback events flow from the video view to the controller.
     */
    public class HomeItemViewHolder extends RecyclerView.ViewHolder {
        public HeyTapVideoView videoView;
        public HeyTapVideoControllerView controllerView;

        public HomeItemViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.heytap_video_view);
            videoView.setScaleType(HeyTapVideoView.ScaleType.AspectRatio);
            controllerView = itemView.findViewById(R.id.heytap_container_view);
            controllerView.attachHost(UgcPlayPageViewAdapter.getActivity(UgcPlayPageViewAdapter.this),
                    UgcPlayPageViewAdapter.getFragment(UgcPlayPageViewAdapter.this));
            videoView.setProgressUpdateListener(controllerView);
            videoView.setPlayerStateChangedListener(controllerView);
        }
    }

}
