/*
 * Base screen for paged message lists that pull to refresh and load more. onCreate sets the shared
 * layout, wires the toolbar, list, empty view and refresh layout in initViews, and then calls the
 * subclass's initData. Each onResume calls loadData. Subclasses report outcomes through showError,
 * which switches between the list and the empty view, and through finishRefresh, which sets the
 * footer's no-more state. Subclasses supply the adapter, the title and the loading code, and can
 * override the refresh and load-more callbacks, which do nothing here.
 */
package com.heytap.ugcvideo.msgcenter.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ExposureReporter;
import app.util2.IntHolder;
import app.util2.LoadStateHelper;
import app.util2.ScreenUtil;
import message.activity.MessageListActivityCallback;

import com.heytap.libmsgcenter.R;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.libpublic.view.SmartRefreshLayoutFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseMessageListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public EmptyView emptyView;
    public SmartRefreshLayout refreshLayout;
    public SmartRefreshLayoutFooter footer;

    /**
     * Any code other than 1 goes to LoadStateHelper along with the page and the empty view. For
     * example, code 2 on page 3 leaves the list visible and lets only the helper react.
     */
    public void showError(String msgType, int page, IntHolder errorCode) {
        int code = errorCode.getValue();
        // 1 means the data loaded, so the list is shown instead of the empty view
        if (code == 1) {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Only a first-page failure hides the list, so items already loaded stay on screen
            // when a later page fails.
            if (page == 0) {
                refreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            LoadStateHelper.handleLoadResult(this, msgType, code, page,
                    emptyView, new MessageListActivityCallback(this));
        }
    }

    /**
     * Passing false marks no more data but leaves load-more enabled as it was, while true
     * re-enables it and clears the no-more flag.
     */
    public void finishRefresh(boolean enableLoadMore) {
        if (enableLoadMore) {
            refreshLayout.setEnableLoadMore(true);
            footer.showLoading();
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
            footer.showNoMore();
        }
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * initViews reads this before initData runs, so an override must not rely on state that
     * initData sets.
     */
    public String getPageTitle() {
        return "";
    }

    /**
     * Must run after setContentView because every view here is found by id in that layout.
     */
    public final void initViews() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(Color.BLACK);
            NearAppBarLayout appBarLayout = findViewById(R.id.appbar);
            // The app bar is padded by the status bar height so the toolbar sits below it.
            appBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight((Context) this), 0, 0);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getPageTitle());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        recyclerView = findViewById(R.id.recyclerview);
        emptyView = findViewById(R.id.emptyview);
        refreshLayout = findViewById(R.id.refreshlayout);
        footer = findViewById(R.id.recycle_footer);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // createAdapter runs before initData, so the adapter cannot depend on anything initData
        // prepares.
        adapter = createAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public abstract RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter();

    public void refreshAdapter() {
        // Rebinds every visible row, since no change ranges are tracked.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_base_like_com);
        initViews();
        initData();
    }

    public abstract void initData();

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handles the up arrow enabled in initViews by closing the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so returning to the
        // screen reloads data.
        loadData();
    }

    public abstract void loadData();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
    public void trackEvent(String id){
        // Sends an exposure report with a fixed event code, the given id and the time spent on the
        // screen so far.
        ExposureReporter.reportExposure(this, "1004", id ,"",getStayDuration());
    }

}
