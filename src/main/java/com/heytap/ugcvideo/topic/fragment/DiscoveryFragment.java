/*
 * Shows a discovery page: a banner carousel above a two-column grid of topics, with
 * pull-to-refresh and paged load-more. onActivityCreated runs initViews, initBanner, initViewModel
 * and loadData in that order. Each step needs the views or view model set up by the step before
 * it. DiscoverViewModel reports banners, topic pages and load status through three LiveData
 * observers, which call back into updateBanner, showTopics and showContentState. Exposure times
 * are stamped into exposureRecords as grid items are added and removed, then reported and cleared
 * when the page goes out of view.
 */
package com.heytap.ugcvideo.topic.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.model.VideoFile;
import app.base.IndexedChangeListener;
import app.stats2.UiEventReporter;
import app.util2.ExposureReporter;
import app.util2.IntHolder;
import app.util2.LoadStateHelper;
import app.util2.ResourceExposureReporter;
import app.util2.ScreenUtil;
import app.topic.fragment.BannerClickListener;
import app.topic.fragment.BannerListObserver;
import app.topic.fragment.DiscoverFeedObserver;
import app.topic.fragment.DiscoveryCallback;
import app.topic.fragment.DiscoveryLayoutRunnable;
import app.topic.fragment.DiscoveryStateObserver;
import app.topic.banner.BannerImageLoader;

import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.libtopic.R;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.libpublic.view.RecycleViewGridLayoutDivider;
import com.heytap.ugcvideo.libpublic.view.SmartRefreshLayoutFooter;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.discover.DiscoverTopic;
import com.heytap.ugcvideo.topic.adapter.DiscoverTopicAdapter;
import com.heytap.ugcvideo.topic.viewmodel.DiscoverViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends BaseFragment implements OnLoadMoreListener, DiscoverTopicAdapter.OnTopicClickListener, IndexedChangeListener<DiscoverTopic>, OnRefreshListener {


    public View rootView;
    public EmptyView emptyView;
    /**
     * Exposure records keyed by adapter index; an index seen again reuses its entry instead of
     * adding a second one.
     */
    public SparseArray<VideoFile> exposureRecords = new SparseArray<>();
    public SparseArray<VideoFile> clickRecords = new SparseArray<>();
    /**
     * Starts empty, so the first updateBanner in initBanner shows nothing until the banner
     * observer fills this list.
     */
    public List<com.heytap.ugcvideo.pb.discover.Banner> banners = new ArrayList<>();
    public LinearLayout discoverLayout;
    public NestedScrollView scrollView;

    public SmartRefreshLayout refreshLayout;
    public SmartRefreshLayoutFooter refreshFooter;
    public RecyclerView recyclerView;
    public DiscoverTopicAdapter adapter;
    public DiscoverViewModel viewModel;
    public Banner banner;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in rootView because initViews looks up every child view through it later.
        rootView = inflater.inflate(R.layout.fragment_discover, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first: initBanner uses the banner field it assigns, and the observers
        // write into views it finds.
        initViews();
        initBanner();
        // The view model must exist before loadData, which calls into it.
        initViewModel();
        loadData();
    }

    public final void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(DiscoverViewModel.class);
        // Observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed, while the view model outlives it.
        viewModel.getBannerData().observe(getViewLifecycleOwner(), new BannerListObserver(this));
        viewModel.getFeedTopicData().observe(getViewLifecycleOwner(), new DiscoverFeedObserver(this));
        viewModel.getStatusData().observe(getViewLifecycleOwner(), new DiscoveryStateObserver(this));
    }

    public final void initBanner() {
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Accordion);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new BannerClickListener(this));
        // Pushes the current banners list into the carousel and restarts it; the banner observer
        // can call this again for new data.
        updateBanner();
    }

    public final void updateBanner() {
        banner.update(banners);
        banner.start();
    }

    public final void initViews() {
        refreshLayout = rootView.findViewById(R.id.refreshlayout);
        refreshFooter = rootView.findViewById(R.id.refreshfooter);
        banner = rootView.findViewById(R.id.banner);
        discoverLayout = rootView.findViewById(R.id.discover_ll);
        emptyView = rootView.findViewById(R.id.emptyview);
        scrollView = rootView.findViewById(R.id.scrollView);
        // Load-more starts disabled and is switched on only by showTopics once a page reports that
        // more data exists.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setDragRate(1.0f);
        discoverLayout.post(new DiscoveryLayoutRunnable(this));
        recyclerView = rootView.findViewById(R.id.recyclerview);

        // Two columns, with a 4 dp gap between cells converted to pixels for the current screen
        // density.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new RecycleViewGridLayoutDivider(ScreenUtil.dpToPx(getActivity(), 4.0f)));
        // The fragment is passed as both the click listener and the add/remove listener, so
        // onTopicClick, onAdded and onRemoved all receive the adapter's events.
        adapter = new DiscoverTopicAdapter(getActivity(), this, this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Loads banners and restarts the topic feed from its first page; onRefresh calls this too.
     */
    public void loadData() {
        viewModel.loadBanners();
        viewModel.resetAndLoad();
    }

    public void refreshData() {
        // Starts the refresh-header animation as well as loading, unlike loadData.
        refreshLayout.autoRefresh();
        viewModel.loadBanners();
        viewModel.resetAndLoad();
    }

    @Override
    public void onUserInvisible() {
        // Each report uses the time the page was visible; both record lists are cleared after
        // reporting, so the next visible period starts with no entries.
        ExposureReporter.reportExposure(getContext(), "1002", "2006", "", getVisibleDuration());
        ResourceExposureReporter.reportResourceOut(getContext(), clickRecords, "3049", getVisibleDuration());
        clickRecords.clear();
        ResourceExposureReporter.reportResourceOut(getContext(), exposureRecords, "3050", getVisibleDuration());
        exposureRecords.clear();
    }


    @Override
    public void onAdded(int index, DiscoverTopic element) {
        VideoFile resourceElement = exposureRecords.get(index);
        if (resourceElement != null) {
            resourceElement.setDuration(System.currentTimeMillis());
        }
    }

    @Override
    public void onRemoved(int index, DiscoverTopic element) {
        // Only topics that carry a FatVideo are recorded; others are skipped.
        FatVideo fatVideo = element.getFatVideo();
        if (fatVideo != null) {
            viewModel.recordExposure(fatVideo);
            VideoFile resourceElement = exposureRecords.get(index);
            if (resourceElement != null) {
                resourceElement.setSize(System.currentTimeMillis());
            } else {
                // First sighting of this index creates the record with the topic id, index and
                // current time.
                resourceElement = new VideoFile(element.getTopicId(), index, System.currentTimeMillis());
                exposureRecords.put(index, resourceElement);
            }
        }
    }

    @Override
    public void onTopicClick(DiscoverTopic item, int position) {
        FatVideo fatvideo = item.getFatVideo();
        if (fatvideo == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/topic/topicActivity");
        postcard.withSerializable("key_topic_fatvideo", fatvideo);
        postcard.withSerializable("key_topic_module_id", "1002");
        postcard.navigation(getActivity());
        // 上报从探索页进入话题的点击事件
        UiEventReporter.reportTopicClick(getActivity(), fatvideo.getTopic().getTopicId(),
                "3050", String.valueOf(position), fatvideo.getVideo().getId(),
                fatvideo.getRecommend().getAlgorithmType());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Fetches the next page; showTopics appends it because the refresh count is no longer
        // zero.
        viewModel.reload();
    }

    /**
     * A refresh count of zero means a fresh load: the grid is replaced and scrolled to the top.
     * Any later page is appended. The more flag decides whether the footer shows loading or
     * no-more.
     */
    public final void showTopics(List<DiscoverTopic> items, boolean more) {
        if (viewModel.getRefreshTimes() == 0) {
            adapter.setTopics(items);
            scrollView.scrollTo(0, 0);
        } else {
            adapter.addTopics(items);
        }

        if (more) {
            refreshLayout.setEnableLoadMore(true);
            refreshFooter.showLoading();
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
            refreshFooter.showNoMore();
        }
        adapter.notifyDataSetChanged();
    }

    public final void showContentState(IntHolder res) {
        // Status 1 shows the grid. Any other status hides the grid only on a fresh load, so a
        // failed later page keeps the topics already shown.
        int tag = res.getValue();
        int retryTimes = viewModel.getRefreshTimes();
        if (tag == 1) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            if (retryTimes == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            LoadStateHelper.handleLoadResult(getActivity(), "无内容", tag, retryTimes, emptyView, new DiscoveryCallback(this));
        }

        // Both calls end any running refresh or load-more animation after 2000 ms.
        refreshLayout.finishRefresh(2000);
        refreshLayout.finishLoadMore(2000);
    }
}
