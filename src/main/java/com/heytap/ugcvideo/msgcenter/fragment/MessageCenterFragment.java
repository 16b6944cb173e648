package com.heytap.ugcvideo.msgcenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.events.EventBus;
import app.util2.DateUtil;
import app.util2.DialogHelper;
import app.util2.ExposureReporter;
import app.util2.IntHolder;
import core.app.video.common.util.NotificationHelper;
import app.util2.PreferenceUtil;

import message.fragment.FragmentPaddingRunnable;
import message.fragment.FragmentRefreshObserver;
import message.fragment.FragmentScrollListener;
import message.fragment.FragmentStateObserver;
import message.fragment.ItemVisibilityObserver;
import message.fragment.NoticeCountObserver;
import message.fragment.SystemNoticeObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import com.heytap.libmsgcenter.R;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.view.SmartRefreshLayoutFooter;
import com.heytap.ugcvideo.libpublic.view.snackbar.HeytapSnackBar;
import com.heytap.ugcvideo.msgcenter.adapter.MessageCenterAdapter;
import com.heytap.ugcvideo.msgcenter.view.MessageCenterHeaderView;
import com.heytap.ugcvideo.msgcenter.viewmodel.MessageCenterViewModel;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MessageCenterFragment extends BaseFragment implements MessageCenterAdapter.MessageCenterListener {

    public MessageCenterHeaderView headerView;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public MessageCenterAdapter adapter;
    public MessageCenterViewModel viewModel;
    public SmartRefreshLayoutFooter footerView;
    public long unreadCount = 0;
    public HeytapSnackBar snackBar;
    public View rootView;
    public LinearLayout contentLayout;
    public Disposable disposable;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        observeViewModel();
        startPolling();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message_center, container, false);
        return rootView;
    }

    @Override
    public void onReload() {
        loadData();
    }

    /**
     * 开始短轮训
     */
    public final void startPolling() {
        // Both arguments are 10000 ms, which is 10 s. The handle is kept so onDestroyView can
        // dispose it. A new one is created each time the view is recreated.
        disposable = Observable.interval(10000L, 10000L, TimeUnit.MILLISECONDS)
                   .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                   .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                   .subscribe(new FragmentRefreshObserver(this));
    }

    /**
     * 处理业务逻辑
     */
    public final void observeViewModel() {
        // Scoped to the activity, so the instance is shared with other fragments of the same
        // activity and outlives this fragment's recreation.
        viewModel = ViewModelProviders.of(getActivity()).get(MessageCenterViewModel.class);
        viewModel.getSystemNotice().observe(getViewLifecycleOwner(), new SystemNoticeObserver(this));
        viewModel.getStatus().observe(getViewLifecycleOwner(), new FragmentStateObserver(this));
        viewModel.getNoticeCount().observe(getViewLifecycleOwner(), new NoticeCountObserver(this));
        viewModel.getUnreadCount().observe(getViewLifecycleOwner(), new ItemVisibilityObserver(this));
    }

    public final void initViews() {
        headerView = new MessageCenterHeaderView(getActivity());
        footerView = new SmartRefreshLayoutFooter(getActivity());
        footerView.showNoMore();
        recyclerView = rootView.findViewById(R.id.recycleview);
        contentLayout = rootView.findViewById(R.id.content_ll);

        // Posted rather than run now, so it executes only after contentLayout has gone through
        // layout.
        contentLayout.post(new FragmentPaddingRunnable(this));
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new FragmentScrollListener(this));
        adapter = new MessageCenterAdapter(getActivity(), this);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the polling started in onActivityCreated so it does not outlive the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 刷新数据
     */
    public final void loadData() {
        viewModel.loadSystemNotice();
        viewModel.loadNoticeCount();
    }

    @Override
    public void onUserInvisible() {
        ExposureReporter.reportExposure(getContext(), "1004", "2016", "", getVisibleDuration());
    }

    /**
     * 通知未开启时，每天最多提示一次
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Any snackbar still showing is dismissed on every visibility change, whether hiding or
        // showing.
        if (snackBar != null) {
            if (snackBar.isShowing()) {
                snackBar.dismiss();
                snackBar = null;
            }
        }

        if (!hidden) {
            long songLastTimeMillis = PreferenceUtil.getLastShowNotificationDialog(getContext());
            long date = System.currentTimeMillis();
            // Shown at most once per calendar day, and only while notifications are disabled. The
            // time is saved before the snackbar is shown, so that day counts as used whatever the
            // show call does.
            if (!DateUtil.isSameDay(new Date(songLastTimeMillis), new Date(date))) {
                if (!NotificationHelper.isNotificationEnabled(getContext())) {
                    PreferenceUtil.setLastShowNotificationDialog(getContext(), date);
                    ExposureReporter.reportPageExposure(getContext(), "3013", getVisibleDuration());
                    snackBar = DialogHelper.showPermissionSnackBar(getContext(), getView());
                }
            }
        }
    }

    public void reportUnreadCount() {
        // The key ends with a space, and subscribers must use exactly the same string. The long
        // count is cast to int.
        EventBus.get().with("GET_MESSAGE_UN_READ_COUNT ").setValue((int) unreadCount);
    }

    /**
     * 按状态刷新列表
     */
    public final void handleStatus(IntHolder status) {
        // Status 1 clears the adapter's status. Every other value is handed on unchanged.
        if (status.getValue() == 1) {
            adapter.disableEmpty();
        } else {
            adapter.enableEmpty(status);
        }
    }

    @Override
    public void onItemClick(int commentType, boolean remind, String vId) {
        // A status update is sent only when remind is false.
        if (!remind) {
            viewModel.updateSystemNoticeStatus(vId, commentType);
        }
    }
}
