/*
 * Backs a grid of local video thumbnails whose rows are either videos (view type 0) or a single
 * placeholder (view type 1) shown when the list is empty. Videos are set in bulk or inserted at
 * the front, with duplicates detected by file path. clearInvalidItems drops videos that are no
 * longer available and falls back to the placeholder. The adapter keeps the view model and a
 * selected position, exposed through static access methods, and reports attach and detach of video
 * rows to an optional listener.
 */
package com.heytap.ugcvideo.libshot.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.base.IndexedChangeListener;
import app.util2.ToastUtils;
import video.picker.adapter.EmptyViewHolder;
import video.picker.adapter.VideoItemClickListener;
import video.picker.adapter.VideoItemHolder;
import video.picker.model.VideoItem;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.viewmodel.SelectVideoViewModel;

import java.util.List;

/**
 * 本地缓存视频为网格布局
 * adapter
 */
public class LocalVideoAdapter extends BaseRecyclerAdapter {

    /**
     * 视图模型，用于选中item时更新选中项
     */
    public SelectVideoViewModel viewModel;
    /**
     * 选中item的位置
     */
    public int selectedPosition;

    /**
     * 是否正在更新视频数据
     */
    public boolean isRefreshing;

    /**
     * Optional; when set it receives the adapter position and item of each video row as that row
     * attaches to or detaches from the window.
     */
    public IndexedChangeListener<VideoItem> listener;

    /**
     * Static accessors for the view model and selected position; the setter returns the position
     * it stored.
     */
    public static SelectVideoViewModel accessViewModel(LocalVideoAdapter adapter) {
        return adapter.viewModel;
    }

    public static int accessSelectedPosition(LocalVideoAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static int accessSetSelectedPosition(LocalVideoAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    /**
     * 设置视频数据
     *
     * @param videos item数据
     */
    public void setVideos(List<VideoItem> videos) {
        // The placeholder is removed first so it does not remain beside the new videos; the videos
        // are added as view type 0.
        hideEmptyPlaceholder();
        addItem(new ListItems(videos, 0, 1), true);
    }

    /**
     * 在第一个item位置添加所选视频，若视频已存在则不添加
     *
     * @param video 视频数据
     */
    public void addVideo(VideoItem video) {
        // Skips null and any video whose file path is already present; a new video goes to index
        // 0.
        if (video != null && !hasVideo(video)) {
            hideEmptyPlaceholder();
            insertItem(0, new SpanItem(video, 0, 1), true);
        }
    }

    /**
     * 清除无效的视频
     *
     * @param context 上下文对象
     * @return 是否执行了清除
     */
    public boolean clearInvalidItems(Context context) {
        // A call made while a pass is running returns false without touching the list.
        if (isRefreshing) {
            return false;
        }

        isRefreshing = true;
        for (int index = 0; index < getItemCount(); index++) {
            // Only view type 0 rows hold a VideoItem; the placeholder row is skipped.
            if (getItemViewType(index) == 0) {
                VideoItem video = (VideoItem) getItem(index);
                if (!video.isAvailable()) {
                    // The next item moves into this index, so it is checked again.
                    removeItem(index--, true);
                }
            }
        }
        // If every video was removed, the placeholder replaces the empty list.
        showEmptyTip(context);
        isRefreshing = false;
        return true;
    }

    /**
     * 设置视图模型
     *
     * @param viewModel 视图模型
     */
    public void setViewModel(SelectVideoViewModel viewModel) {
        this.viewModel = viewModel;
        isRefreshing = false;
        // -1 means no item is selected; a new view model also resets the refresh guard.
        selectedPosition = -1;
    }

    /**
     * 根据viewType创建对应ViewHolder
     *
     * @param parent      父布局
     * @param vType The view type based on {@link #getItemViewType(int)}.
     * @return ViewHolder对象
     */
    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int vType) {
        // Type 1 builds an EmptyView placeholder; any other type builds a thumbnail row with a
        // click listener.
        if (vType == 1) {
            BaseRecyclerViewHolder.Builder builder = new BaseRecyclerViewHolder.Builder();
            builder.setParent(parent);
            builder.setItemView(new EmptyView(parent.getContext()));
            builder.setBinder(new EmptyViewHolder(this));
            return builder.build();
        } else {
            BaseRecyclerViewHolder.Builder builder = new BaseRecyclerViewHolder.Builder();
            builder.setParent(parent);
            builder.setLayoutRes(R.layout.item_local_video_thumb);
            builder.setBinder(new VideoItemHolder(this));
            builder.setClickListener(0, new VideoItemClickListener(this));
            return builder.build();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setListener(IndexedChangeListener<VideoItem> listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (this.listener != null) {
            // Placeholder rows hold no VideoItem and are not reported.
            Object item = holder.getItem();
            if (item instanceof VideoItem) {
                this.listener.onRemoved(holder.getAdapterPosition(), (VideoItem) item);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseRecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (this.listener != null) {
            Object item = holder.getItem();
            if (item instanceof VideoItem) {
                this.listener.onAdded(holder.getAdapterPosition(), (VideoItem) item);
            }
        }
    }

    /**
     * 若视频存在则返回true，否则返回false
     *
     * @param video 视频信息
     */
    public final boolean hasVideo(VideoItem video) {
        // Linear scan comparing file paths with equals, so two VideoItem objects for the same file
        // count as one video; null input returns false.
        if (video != null) {
            String path = video.getFilePath();
            for (int i = 0; i < this.getItemCount(); i++) {
                if (this.getItemViewType(i) == 0) {
                    VideoItem existVideo = (VideoItem) this.getItem(i);
                    if (existVideo.getFilePath().equals(path)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 隐藏空版占位图
     */
    public final void hideEmptyPlaceholder() {
        // 过滤占位图
        if (getItemCount() == 1 && getItemViewType(0) == 1) {
            // Clears only when the sole row is the placeholder, so real videos are never removed
            // here.
            clearItems(false);
        }
    }

    /**
     * 若无视频信息则显示空版界面
     *
     * @param context 上下文对象
     */
    public void showEmptyTip(Context context) {
        // replaceItems puts a single view type 1 placeholder in place of the empty list; the toast
        // needs a non-null context.
        if (getItemCount() == 0) {
            replaceItems(new SpanItem("", 1, 4), true);
            if (context != null) {
                ToastUtils.showToast(context,
                        context.getResources().getString(R.string.toast_empty_vidoe));
            }
        }
    }
}
