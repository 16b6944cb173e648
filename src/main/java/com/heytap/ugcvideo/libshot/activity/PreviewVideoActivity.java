/*
 * Shows the videos passed in the "data_list" extra in a horizontal list that opens at the
 * "position" extra, and from there goes on to posting or back to the main screen. A Handler feeds
 * messages 1 and 2 to a PreviewVideoMessageHandler. showControls makes the player state visible
 * and schedules its own hiding three seconds later, and sendControlsMessage picks which message to
 * send from controlsVisible. goToPostVideo sends the item at selectIndex to the post screen as
 * "video_info".
 */
package com.heytap.ugcvideo.libshot.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.LogHelper;
import ui.shot.listener.PreviewVideoCloseListener;
import ui.shot.listener.PreviewVideoItemClickListener;
import ui.shot.listener.PreviewVideoMessageHandler;
import ui.shot.listener.PreviewVideoPlayListener;
import ui.shot.listener.PreviewVideoReadyListener;
import ui.shot.listener.PreviewVideoSnapHelper;
import ui.shot.listener.PreviewVideoThumbViewHolder;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libshot.R;

import java.io.Serializable;
import java.util.List;

@Route(path = "/shot/activity/previewVideo")
public class PreviewVideoActivity extends BaseActivity {

    public static final String TAG = PreviewVideoActivity.class.getSimpleName();

    public NearRecyclerView recyclerView;
    public ConstraintLayout playerState;

    public PreviewVideoAdapter adapter;
    public Toolbar toolbar;

    /**
     * Created in initData only after the list is known to exist, so it stays null if the screen
     * closed because the list was missing.
     */
    public Handler handler;

    /**
     * Read from the "position" extra, 0 if absent. It sets the first scroll position and picks the
     * item sent to the post screen.
     */
    public int selectIndex;

    /**
     * Set by showControls and cleared by hideControls. sendControlsMessage reads it to decide
     * between showing and hiding.
     */
    public boolean controlsVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_video);
        initViews();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_select_video, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The cancel item goes to the main screen and closes this one; the event is still passed
        // to super afterwards.
        if (item.getItemId() == R.id.cancel_select) {
            goToMain();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setIsTitleCenterStyle(true);
        toolbar.setTitle(R.string.string_activity_title_preview_video);
        setSupportActionBar(toolbar);

        playerState = findViewById(R.id.player_state);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A PreviewVideoSnapHelper built with this activity is attached to the horizontal list,
        // and the adapter's callback is a PreviewVideoReadyListener.
        new PreviewVideoSnapHelper(this).attachToRecyclerView(recyclerView);
        adapter = new PreviewVideoAdapter();
        adapter.setCallback(new PreviewVideoReadyListener(this));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(new PreviewVideoCloseListener(this));

        findViewById(R.id.next).setOnClickListener(new PreviewVideoPlayListener(this));
    }

    public final void initData() {
        Intent intent = getIntent();
        // A missing list logs a warning and closes the screen before the adapter is filled or the
        // handler is made.
        List list = (List) intent.getSerializableExtra("data_list");
        selectIndex = intent.getIntExtra("position", 0);

        LogHelper.logWarn(TAG, "mData is null:" + (list == null));
        LogHelper.logWarn(TAG, "selectIndex is:" + selectIndex);

        if (list == null) {
            finish();
            return;
        }

        adapter.addItem(new BaseRecyclerAdapter.ListItems(list), true);
        // The scroll comes after the items are added, so the position exists in the adapter.
        recyclerView.scrollToPosition(selectIndex);
        handler = new Handler(new PreviewVideoMessageHandler(this));
        // message 1 shows the player controls, message 2 hides them
        handler.sendEmptyMessage(1);
    }

    /**
     * The change goes through the handler instead of being applied directly, so it runs as a
     * queued message.
     */
    public final void sendControlsMessage() {
        if (controlsVisible) {
            handler.sendEmptyMessage(2);
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    public final void showControls() {
        playerState.setVisibility(View.VISIBLE);
        // Pending hide messages are dropped first, so each show restarts the three-second timer.
        // Showing at t=0 and again at t=2s hides at t=5s, not at t=3s.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 3 * 1000);

        controlsVisible = true;
    }

    public final void hideControls() {
        // A hide message that is already queued is left in place; this only sets the view and the
        // flag.
        playerState.setVisibility(View.GONE);
        controlsVisible = false;
    }

    public final void goToPostVideo() {
        // The item is cast to Serializable to travel as an extra, and PostVideoActivity reads it
        // back as a VideoItem. This screen stays open behind the post screen.
        ARouter.getInstance().build("/shot/activity/postVideo")
                .withSerializable("video_info", (Serializable) adapter.getItem(selectIndex))
                .navigation();
    }

    public final void goToMain() {
        ARouter.getInstance().build("/main/mainactivity").navigation();
        // Closing after navigating keeps this preview from staying in the back stack.
        finish();
    }

    /**
     * Single-method callback held by the preview adapter; initViews installs a
     * PreviewVideoReadyListener.
     */
    public interface PreviewCallback {
        void onPreviewRequested();
    }

    public class PreviewVideoAdapter extends BaseRecyclerAdapter {

        public PreviewCallback callback;

        @Override
        public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            BaseRecyclerViewHolder.Builder builder = new BaseRecyclerViewHolder.Builder();
            builder.setParent(parent);
            builder.setLayoutRes(R.layout.item_local_video_preview);
            // Each page inflates item_local_video_preview. Clicks on the thumb view go to a
            // PreviewVideoItemClickListener built with this adapter.
            builder.setBinder(new PreviewVideoThumbViewHolder(this));
            builder.setClickListener(R.id.thumb, new PreviewVideoItemClickListener(this));
            return builder.build();
        }

        public void setCallback(PreviewCallback callback) {
            this.callback = callback;
        }
    }
}
