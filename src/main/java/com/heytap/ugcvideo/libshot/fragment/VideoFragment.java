/*
 * Base page for a grid of local videos in one category, read from the "category" fragment
 * argument. onViewCreated builds the four-column grid and adapter first. Then, only when a
 * category is present, it hooks the activity-wide SelectVideoViewModel into the adapter and calls
 * the subclass's startLoading. Per-position VideoFile records collected through the adapter
 * callbacks are reported as resource exposure on pause and then cleared. scrollToItem aligns an
 * item to the top of the grid, finishing through ScrollListener when the item is not yet laid out.
 */
package com.heytap.ugcvideo.libshot.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.IndexedChangeListener;
import app.log.LogHelper;
import app.ui.model.VideoFile;
import app.util2.ResourceExposureReporter;
import app.util2.ScreenUtil;
import app.cache.VideoCacheManager;
import video.picker.loader.VideoSelectionObserver;
import video.picker.model.VideoFolder;
import video.picker.model.VideoItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.activity.SelectVideoActivity;
import com.heytap.ugcvideo.libshot.adapter.LocalVideoAdapter;
import com.heytap.ugcvideo.libshot.view.NoAroundGridItemDecoration;
import com.heytap.ugcvideo.libshot.viewmodel.SelectVideoViewModel;

@Route(path = "/shot/fragment/video")
public abstract class VideoFragment extends BaseFragment implements VideoCacheManager.VideoListener, IndexedChangeListener<VideoItem> {
    public static final String TAG = "VideoFragment";

    public VideoFolder category;

    public LocalVideoAdapter adapter;
    public View rootView;
    public RecyclerView recyclerView;
    public SelectVideoViewModel viewModel;
    public GridLayoutManager layoutManager;
    /**
     * Keyed by adapter position. Filled by onRemoved and onAdded, and emptied after each report in
     * onPause.
     */
    public SparseArray<VideoFile> positionTimers = new SparseArray<>();
    /**
     * Set by scrollToItem when the target is below the visible range. ScrollListener consumes them
     * on the next scroll callback.
     */
    public int pendingScrollPosition = 0;
    public boolean pendingScroll = false;

    public static GridLayoutManager getLayoutManager(VideoFragment fragment) {
        return fragment.layoutManager;
    }

    public static RecyclerView getRecyclerView(VideoFragment fragment) {
        return fragment.recyclerView;
    }

    public static void scrollToItem(VideoFragment fragment, int position) {
        fragment.scrollToItem(position);
    }

    public static int getPendingScrollPosition(VideoFragment fragment) {
        return fragment.pendingScrollPosition;
    }

    public static boolean isPendingScroll(VideoFragment fragment) {
        return fragment.pendingScroll;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exposure is reported only inside SelectVideoActivity, and only when a category is
        // present.
        if (getActivity() instanceof SelectVideoActivity && category != null) {
            SelectVideoActivity activity = (SelectVideoActivity) getActivity();
            String sourceShareChannel = activity.mapShareChannel(category.getDisplayName());
            ResourceExposureReporter.reportResourceExposure(getContext(), sourceShareChannel, positionTimers);
            // Clearing after the report keeps the next pause from reporting the same records
            // again.
            positionTimers.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument is read before initRecyclerView and setupViewModel. Without it,
        // setupViewModel skips the view model and no loading starts.
        category = (VideoFolder) getArguments().getSerializable("category");
        initRecyclerView(view);
        setupViewModel();
    }

    public final void setupViewModel() {
        LogHelper.logWarn(TAG, "mCategory is null:" + (category == null));
        if (category != null) {
            // Scoped to the activity, so every VideoFragment in it shares one selection model. The
            // observer is bound to the view lifecycle and stops with the view.
            viewModel = ViewModelProviders.of(getActivity()).get(SelectVideoViewModel.class);
            viewModel.getSelectedVideo().observe(getViewLifecycleOwner(), new VideoSelectionObserver(this));
            adapter.setViewModel(viewModel);
            startLoading();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebinds every item when the page becomes visible. Before onViewCreated the adapter is
        // null and nothing happens.
        if (isVisibleToUser) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public abstract void startLoading();

    public final void initRecyclerView(@NonNull View root) {
        recyclerView = root.findViewById(R.id.thumb_recycler_view);
        adapter = new LocalVideoAdapter();
        adapter.setListener(this);
        int spanCount = 4;
        layoutManager = adapter.createLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        // 2.7 dp converted to pixels is the base spacing that the decoration splits by span count.
        NoAroundGridItemDecoration decoration = new NoAroundGridItemDecoration(ScreenUtil.dpToPx(getContext(), 2.7f));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollListener());
    }

    public final void scrollToItem(int position) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Example with items 10 to 17 visible: position 8 or 10 is scrolled to directly. Position
        // 12 is child 2, so the list scrolls by that child's top and 12 lands at the top edge.
        // Position 30 is brought into view first and aligned later by ScrollListener.
        if (position <= first) {
            recyclerView.scrollToPosition(position);
        } else if (position <= last) {
            int top = recyclerView.getChildAt(position - first).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            // The item comes into view later; align it to the top once scrolling reports it
            recyclerView.scrollToPosition(position);
            pendingScrollPosition = position;
            pendingScroll = true;
        }
    }

    @Override
    public void onAdded(int position, VideoItem videoItem) {
        // Looks up the record made by onRemoved for this position and stores the current time
        // through setDuration. A position with no record is ignored.
        VideoFile first = positionTimers.get(position);
        if (first != null) {
            first.setDuration(System.currentTimeMillis());
        }
    }

    @Override
    public void onRemoved(int position, VideoItem videoItem) {
        // The first call for a position creates its record with the file path, position and
        // current time. Later calls store the current time through setSize.
        VideoFile first = positionTimers.get(position);
        if (first != null) {
            first.setSize(System.currentTimeMillis());
        } else {
            positionTimers.put(position, new VideoFile(videoItem.getFilePath(), position, System.currentTimeMillis()));
        }
    }

    class ScrollListener extends RecyclerView.OnScrollListener {
        public ScrollListener() {}

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (pendingScroll) {
                // Cleared first so the alignment runs once, on the first scroll callback after
                // scrollToItem.
                pendingScroll = false;
                int targetChild = pendingScrollPosition - layoutManager.findFirstVisibleItemPosition();
                // If the target is not among the attached children, the alignment is dropped
                // rather than retried.
                if (targetChild >= 0 && targetChild < getRecyclerView(VideoFragment.this).getChildCount()) {
                    View child = getRecyclerView(VideoFragment.this).getChildAt(targetChild);
                    int top = child.getTop();
                    getRecyclerView(VideoFragment.this).scrollBy(0, top);
                }
            }
        }
    }
}
