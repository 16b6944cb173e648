/*
 * Lets the user write a description for a picked local video, choose a topic and post it. The
 * video comes in the "video_info" extra. onCreate builds the views, then creates PostViewModel,
 * attaches observers for the cover, the suggested topics and the chosen topic, and hands the video
 * to the view model. Typing '#' starts the topic search for a result with request code 1, and the
 * returned topic goes back into the view model. The up arrow opens a quit-edit confirmation dialog
 * instead of leaving at once.
 */
package com.heytap.ugcvideo.libshot.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.FileLogger;
import app.util2.ExposureReporter;
import app.util2.ScreenUtil;
import ui.shot.listener.PostVideoBackListener;
import ui.shot.listener.PostVideoCancelDialogListener;
import ui.shot.listener.PostVideoClickHandler;
import ui.shot.listener.PostVideoCoverObserver;
import ui.shot.listener.PostVideoSubmitListener;
import ui.shot.listener.PostVideoSuggestTopicsObserver;
import ui.shot.listener.PostVideoTopicClickListener;
import ui.shot.listener.PostVideoTopicTitleObserver;
import ui.shot.listener.PostVideoTopicViewHolder;
import video.picker.model.VideoItem;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.view.PostVideoEditText;
import com.heytap.ugcvideo.libshot.viewmodel.PostViewModel;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.brivozo.dialog.NearAlertDialog;

/**
 * PreviewVideoActivity.goToPostVideo navigates here by this route path.
 */
@Route(path = "/shot/activity/postVideo")
public class PostVideoActivity extends BaseActivity {

    /**
     * Used as the log tag in initViewModel.
     */
    public static final String TAG = PostVideoActivity.class.getSimpleName();

    public NearRoundImageView videoThumb;

    public AppCompatTextView topicContent;
    public PostVideoEditText searchView;
    public ImageView cancelButton;
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    public TopicSearchAdapter adapter;
    /**
     * Stays null when initViewModel finishes the activity early because the video extra is
     * missing.
     */
    public PostViewModel viewModel;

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

        setContentView(R.layout.activity_post_video);
        // initViews runs first so the views and the adapter exist before initViewModel, which may
        // also close the screen.
        initViews();
        initViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends an exposure event with the time spent on this screen each time onStop runs.
        ExposureReporter.reportExposure(this, "1003", "2009", "", getStayDuration());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in initViews arrives as android.R.id.home. Returning true keeps the
        // base class from handling it, so the dialog decides what happens next.
        if (item.getItemId() == android.R.id.home) {
            showQuitEditDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hide runs at most once per gesture. The
        // event is always passed on to super, so the touched view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one openSearchTopic uses, and SearchTopicActivity.returnTopic puts
        // the chosen topic under "topic" with RESULT_OK. A search left with the up arrow returns
        // no OK result, so it is ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setTopic((Topic) data.getSerializableExtra("topic"));
        }
    }

    public final void initViews() {
        // From Lollipop on, the navigation bar is painted black and the app bar is pushed down by
        // the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
            NearAppBarLayout appBarLayout = findViewById(R.id.appbar);
            appBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.action_post_title);
        setSupportActionBar(toolbar);
        // Shows the up arrow whose clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        videoThumb = findViewById(R.id.video_thumb);

        cancelButton = findViewById(R.id.cancel);
        topicContent = findViewById(R.id.topic_content);

        searchView = findViewById(R.id.searchView);
        searchView.setHintEnabled(true);
        searchView.setHint(R.string.content_hint);
        // A typed '#' opens the topic search; the letters of the tag after it open nothing more.
        searchView.setCallback(hashtag -> {
            if (hashtag.isEmpty()) openSearchTopic();
        });

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TopicSearchAdapter();
        recyclerView.setAdapter(adapter);

        // Click handling lives in separate listener classes, each built with this activity. The
        // topic line, the post_action view and the cancel view each get their own listener.
        topicContent.setOnClickListener(new PostVideoBackListener(this));

        findViewById(R.id.post_action).setOnClickListener(new PostVideoClickHandler(this));

        findViewById(R.id.cancel).setOnClickListener(new PostVideoSubmitListener(this));
    }

    public final void initViewModel() {
        // PreviewVideoActivity sends the picked video under "video_info". Without it, the screen
        // logs a warning and closes before any view model is created.
        VideoItem videoItem = (VideoItem) getIntent().getSerializableExtra("video_info");
        boolean isNull = videoItem == null;
        FileLogger.logLocalWarn(TAG, "localVideoInfo is null:" + isNull + " data:" + (isNull ? "" : videoItem.toString()));
        if (isNull) {
            finish();
            return;
        }

        // PostViewModel is scoped to this activity, and the three observers follow its lifecycle,
        // so they only get updates while it is started.
        viewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        viewModel.getSelectedVideo().observe(this, new PostVideoCoverObserver(this));
        viewModel.getSuggestTopicResult().observe(this, new PostVideoSuggestTopicsObserver(this));
        viewModel.getSelectedTopic().observe(this, new PostVideoTopicTitleObserver(this));

        // The video is handed over after the observers are attached, and bindRepository is called
        // last.
        viewModel.selectVideo(videoItem);

        viewModel.bindRepository();
    }

    public final void showQuitEditDialog() {
        new NearAlertDialog.NearAlertDialogBuilder(this)
                .setTitle(R.string.alert_quit_edit_title)
                .setMessage(R.string.alert_quit_edit_content)
                .setPositiveButton(R.string.alert_quit_edit_comfirm, new PostVideoCancelDialogListener(this))
                .setNegativeButton(R.string.alert_quit_edit_cancel, null)
                .create()
                .show();
    }

    /**
     * Compares the touch point with the focused view's box in window coordinates, using strict
     * bounds, so a touch exactly on an edge counts as outside. For a view at (100, 200) sized
     * 300x50, the box is x 100..400 and y 200..250, so a touch at (50, 220) returns true. A
     * focused view that is not an EditText, or no focus at all, returns false and the keyboard
     * stays.
     */
    public final boolean isTouchOutsideEditText(View inputView, MotionEvent ev) {
        if (inputView instanceof EditText) {
            int[] pos = new int[]{0, 0};
            inputView.getLocationInWindow(pos);
            int left = pos[0];
            int top = pos[1];
            int bottom = top + inputView.getHeight();
            int right = left + inputView.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    public final void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService can return null; in that case nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
    }

    public final void openSearchTopic() {
        // navigation(this, 1) starts the search screen for a result, which comes back through
        // onActivityResult with request code 1.
        ARouter.getInstance().build("/shot/activity/searchTopic").navigation(this, 1);
    }

    public final void setTopic(Topic topic) {
        viewModel.selectTopic(topic);
    }

    public final void submitPost() {
        // With no text, nothing is submitted and the screen stays open.
        if (searchView.getText() == null) {
            return;
        }
        // Line breaks and tabs are removed, so "Hi\n#cat\tfun" is submitted as "Hi#catfun". The
        // user is then routed to the main screen's "profile" page, and this activity closes.
        String desc = searchView.getText().toString().replaceAll("\n", "").replaceAll("\t", "");
        viewModel.submit(desc);

        ARouter.getInstance().build("/main/mainactivity").withString("page", "profile").navigation();
        finish();
    }

    /**
     * Adapter for the suggested-topic list. activity holds the enclosing screen so that the binder
     * and the click listener, which receive the adapter, can reach it.
     */
    public class TopicSearchAdapter extends BaseRecyclerAdapter {
        public final PostVideoActivity activity = PostVideoActivity.this;

        @Override
        public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            BaseRecyclerViewHolder.Builder builder = new BaseRecyclerViewHolder.Builder();
            builder.setParent(parent);
            builder.setLayoutRes(R.layout.item_search_topic);
            // Each row inflates item_search_topic, and its binder and click listener are both
            // built with this adapter.
            builder.setBinder(new PostVideoTopicViewHolder(this));
            builder.setClickListener(0, new PostVideoTopicClickListener(this));
            return builder.build();
        }
    }
}
