/*
 * Lets the user browse and search topics and returns the chosen one to the screen that started it
 * for a result. TopicVideoModel loads the topic list when the screen is created and delivers it to
 * SearchTopicResultObserver. The search field is a toolbar menu action view whose queries go
 * through SearchTopicQueryListener. A chosen topic goes back as the "topic" extra with RESULT_OK,
 * which PostVideoActivity reads for request code 1. TopicAdapter's showEmpty flag follows whether
 * the current keyword is empty.
 */
package com.heytap.ugcvideo.libshot.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ExposureReporter;
import app.util2.ScreenUtil;
import app.util2.ToastUtils;
import ui.shot.listener.SearchTopicBackListener;
import ui.shot.listener.SearchTopicCancelListener;
import ui.shot.listener.SearchTopicEmptyViewHolder;
import ui.shot.listener.SearchTopicItemClickListener;
import ui.shot.listener.SearchTopicItemViewHolder;
import ui.shot.listener.SearchTopicQueryListener;
import ui.shot.listener.SearchTopicResultObserver;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.nearx.theme1.com.color.support.widget.NearSearchViewAnimate;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.viewmodel.TopicVideoModel;
import com.heytap.ugcvideo.pb.commons.Topic;

/**
 * PostVideoActivity.openSearchTopic starts this screen by this route path.
 */
@Route(path = "/shot/activity/searchTopic")
public class SearchTopicActivity extends BaseActivity {

    public TopicAdapter adapter;
    public NearRecyclerView recyclerView;

    /**
     * Set only in onCreateOptionsMenu, and only when the inflated action view has the expected
     * animated search type. It is null until the menu is built, which is why focusSearchView and
     * toggleKeyboard check it.
     */
    public NearSearchViewAnimate searchView;

    public Toolbar toolbar;
    public EmptyView emptyView;
    public View animatedHint;

    public TopicVideoModel viewModel;

    /**
     * Last keyword passed to searchTopics. It is null before the first search, and isKeywordEmpty
     * treats that as empty.
     */
    public String keyword;

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        initViews();
        initViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends an exposure event with the stay duration each time onStop runs.
        ExposureReporter.reportExposure(this, "1003", "2010", "", getStayDuration());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search_topic, menu);

        MenuItem item = menu.findItem(R.id.searchView_single_icon);

        // setAtBehindToolBar needs the toolbar field, which initViews sets in onCreate before the
        // menu is built.
        item.setActionView(R.layout.layout_action_view_search_topic);
        View actionView = item.getActionView();

        if (actionView instanceof NearSearchViewAnimate) {
            searchView = (NearSearchViewAnimate) actionView;
            searchView.setQueryHint(getString(R.string.search_hint));
            searchView.setAtBehindToolBar(toolbar, Gravity.TOP, item);
            searchView.addOnCancelButtonClickListener(new SearchTopicCancelListener(this));
            searchView.getSearchView().setOnQueryTextListener(new SearchTopicQueryListener(this));
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up closes without setting a result, so the caller gets RESULT_CANCELED and keeps its
        // current topic.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
            NearAppBarLayout appBarLayout = findViewById(R.id.appbar);
            appBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }

        toolbar = findViewById(R.id.toolbar);
        // The empty title leaves the toolbar to the search view and the animated hint.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emptyView = findViewById(R.id.emptyview);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TopicAdapter();
        recyclerView.setAdapter(adapter);

        animatedHint = findViewById(R.id.animated_hint);
        // Taps on the animated hint are handled by a SearchTopicBackListener built with this
        // activity.
        animatedHint.setOnClickListener(new SearchTopicBackListener(this));
    }

    public final void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(TopicVideoModel.class);

        viewModel.getTopics().observe(this, new SearchTopicResultObserver(this));
        // loadTopics starts once the observer on getTopics is in place.
        viewModel.loadTopics();
    }

    public final void focusSearchView() {
        if (searchView != null) {
            // A view that is not focusable ignores requestFocus, so both focus flags are set
            // first.
            searchView.setFocusable(true);
            searchView.setFocusableInTouchMode(true);
            searchView.requestFocus();
        }
    }

    public final void toggleKeyboard(boolean show) {
        if (searchView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // When showing, focus moves to the search view before the keyboard is requested.
            // Hiding is skipped when the input method is not active.
            if (show) {
                focusSearchView();
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(searchView, 0);
                }
            } else {
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                }
            }
        }
    }

    public final void returnTopic(Topic topic) {
        // A null topic keeps the screen open with a toast. Otherwise the keyboard is hidden, and
        // the topic is returned under "topic" with RESULT_OK before the screen closes.
        if (topic == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.empty_topic_toast));
        } else {
            toggleKeyboard(false);
            Intent intent = new Intent();
            intent.putExtra("topic", topic);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final void searchTopics(String keyword) {
        this.keyword = keyword;
        // A null or "" keyword turns the adapter's empty state on and leaves both views as they
        // are. A keyword such as "cat" turns it off, shows emptyView and hides the list. The query
        // goes to the view model in both cases.
        boolean empty = TextUtils.isEmpty(keyword);
        adapter.setShowEmpty(empty);
        if (!empty) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        viewModel.searchTopics(keyword);
    }

    public final void reloadTopics() {
        // Reruns the last keyword; before any search that is null, which counts as empty.
        searchTopics(keyword);
    }

    public final void showSearch() {
        animatedHint.setVisibility(View.GONE);
        searchView.showInToolBar();

        // The adapter's empty state follows the keyword: on for null or "", off otherwise.
        if (isKeywordEmpty()) {
            adapter.setShowEmpty(true);
        } else {
            adapter.setShowEmpty(false);
        }
    }

    public final void hideSearch() {
        animatedHint.setVisibility(View.VISIBLE);
        // The inner search view is closed before it is hidden in the toolbar. The empty state is
        // then turned off whatever the keyword.
        searchView.getSearchView().onCloseClicked();
        searchView.hideInToolBar();

        adapter.setShowEmpty(false);
    }

    public final boolean isKeywordEmpty() {
        return TextUtils.isEmpty(keyword);
    }

    public class TopicAdapter extends BaseRecyclerAdapter {
        public final SearchTopicActivity activity = SearchTopicActivity.this;
        public boolean showEmpty;

        public void setShowEmpty(boolean show) {
            // Only a real change calls notifyDataSetChanged, so repeated calls with the same value
            // do not rebind the list.
            if (showEmpty != show) {
                showEmpty = show;
                notifyDataSetChanged();
            }
        }

        @Override
        public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // View type 1 gets the empty-state layout with no click listener; every other type
            // gets a clickable topic row built with this adapter.
            if (viewType == 1) {
                BaseRecyclerViewHolder.Builder builder = new BaseRecyclerViewHolder.Builder();
                builder.setParent(parent);
                builder.setLayoutRes(R.layout.item_search_topic_empty);
                builder.setBinder(new SearchTopicEmptyViewHolder(this));
                return builder.build();
            }
            BaseRecyclerViewHolder.Builder builder = new BaseRecyclerViewHolder.Builder();
            builder.setParent(parent);
            builder.setLayoutRes(R.layout.item_search_topic);
            builder.setBinder(new SearchTopicItemViewHolder(this));
            builder.setClickListener(0, new SearchTopicItemClickListener(this));
            return builder.build();
        }
    }
}
