/*
 * Presents a single-choice list of report reasons for a video and submits the chosen one. onCreate
 * sets up the toolbar and then the list, whose reasons come from a string resource array, each
 * tagged with its index as id. The chosen reason lives in selectedOption, which the static setter
 * lets outside listeners update; both the submit action's enabled state and submitReport depend on
 * it being non-null. Submitting reads the video context from intent extras, sends a feedback
 * request, records statistics, shows a toast and closes, and leaving the screen by any route
 * records an exposure event with the time spent.
 */
package com.heytap.ugcvideo.libhome.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.stats2.ReportEvents;
import app.stats2.UiEventReporter;
import app.util2.ExposureReporter;
import app.util2.ScreenUtil;
import app.util2.ToastUtils;
import home.listeners.ReportClickListener;
import home.listeners.ReportItemClickListener;
import app.playpage.listener.VideoRequestSender;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.nearx.theme1.com.color.support.widget.NearListView;
import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.ugcvideo.pb.report.FeedBackReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered under this ARouter path so other modules open it by path; the video, topic, user,
 * module and position values are read later as string extras of the launching intent.
 */
@Route(path = "/report/reportActivity")
public class UgcReportActivity extends BaseActivity {

    public NearListView listView;
    /**
     * Holds the same option objects the adapter shows, in the same order, so a list position
     * indexes the same reason here.
     */
    public List<ReportOption> options;
    /**
     * Null until a reason is picked, which keeps the submit view disabled when the menu is built
     * and makes submitReport a no-op.
     */
    public ReportOption selectedOption;

    /**
     * Static accessors give helper classes outside this one a way to read the options and record
     * the user's choice.
     */
    public static List<ReportOption> getOptions(UgcReportActivity activity) {
        return activity.options;
    }

    public static void setSelectedOption(UgcReportActivity activity, ReportOption selectedOption) {
        activity.selectedOption = selectedOption;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        setupToolbar();

        setupListView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_report_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.item_submit);
        // The submit view's enabled state is taken from selectedOption only when the menu is
        // built, so on a fresh screen it starts disabled.
        if (menuItem != null && menuItem.getActionView() instanceof AppCompatTextView) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) menuItem.getActionView();
            appCompatTextView.setEnabled(selectedOption != null);
            appCompatTextView.setOnClickListener(new ReportClickListener(this));
        }
        return true;
    }

    /**
     * One option is built per array entry with its position as id, e.g. the third entry gets id
     * "2"; submitReport parses this id back with Integer.valueOf, which succeeds because every id
     * is a digit string.
     */
    public final List<ReportOption> loadOptions() {
        String[] rawOptions = getResources().getStringArray(R.array.feedback_report_options);
        List<ReportOption> reportOptions = new ArrayList<>(rawOptions.length);
        for (int index = 0; index < rawOptions.length; index++) {
            ReportOption option = new ReportOption();
            option.id = String.valueOf(index);
            option.content = rawOptions[index];
            reportOptions.add(option);
        }
        return reportOptions;
    }

    public final void setupToolbar() {
        // From Lollipop on, the app bar is padded by the status bar height so the toolbar sits
        // below the status bar instead of under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NearAppBarLayout appBarLayout = findViewById(R.id.appbar);
            int statusBarHeight = ScreenUtil.getStatusBarHeight((Context) this);
            appBarLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.feedback_report);
        // Making the toolbar the action bar is what lets the submit menu item and the home-up
        // arrow appear on it.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void setupListView() {
        listView = findViewById(R.id.listview);
        ReportAdapter reportAdapter = new ReportAdapter(UgcReportActivity.this);
        // Single choice mode lets the list keep one checked row, and non-focusable rows let taps
        // reach the item click listener.
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(reportAdapter);
        // Options are loaded after the adapter is attached; setData copies them and notifies the
        // list to redraw.
        options = loadOptions();
        reportAdapter.setData(options);

        listView.setOnItemClickListener(new ReportItemClickListener(UgcReportActivity.this));
    }

    /**
     * Inner rather than static, so each instance belongs to an activity; id is the index string
     * from loadOptions and content the displayed text.
     */
    public class ReportOption {
        public String id;
        public String content;
    }


    public final void submitReport() {
        // With no reason chosen nothing is sent and the screen stays open.
        if (selectedOption != null) {
            String videoId = getIntent().getStringExtra("videoId");
            String topicId = getIntent().getStringExtra("topicId");
            String uid = getIntent().getStringExtra("userId");
            String moduleId = getIntent().getStringExtra("moduleId");
            String positionInfo = getIntent().getStringExtra("transparent");
            // The chosen reason's id is recorded with the card position before the feedback
            // request goes out.
            UiEventReporter.reportCardPosition(UgcReportActivity.this, selectedOption.id, videoId, moduleId, positionInfo);
            FeedBackReq reqVO = FeedBackReq.newBuilder()
                    .setVideoId(videoId)
                    .setBusinessType(2)
                    .setFeedbackId(Integer.valueOf(selectedOption.id))
                    .setFeedbackContent(selectedOption.content)
                    .setTopicId(topicId)
                    .setVideoUid(uid)
                    .build();
            // The request is fired without waiting; the toast and finish below run immediately,
            // whatever the response.
            VideoRequestSender.sendFeedbackRequest(reqVO, new FeedbackCallback<ApiResponse>());
            // The event payload is a list holding one single-entry map from id to content, e.g.
            // "2" mapped to the third reason's text.
            List<HashMap<String, String>> clickedFeedbackOptions = new ArrayList<>();
            HashMap<String, String> option = new HashMap<>(1);
            option.put(selectedOption.id, selectedOption.content);
            clickedFeedbackOptions.add(option);
            ReportEvents.report(videoId, topicId, positionInfo, clickedFeedbackOptions);
            // The application context lets the toast outlive this activity, which finishes on the
            // next line.
            ToastUtils.showToast(getApplicationContext(), getString(R.string.feedback_report_submitted));
            finish();
        }
    }

    /**
     * Binds each option's text to a reused row and keeps its own copy of the list, replaced
     * wholesale by setData.
     */
    class ReportAdapter extends BaseAdapter {

        public Context context;

        public List<ReportOption> items = new ArrayList<>();

        public ReportAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<ReportOption> data) {
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ReportOption getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so ids are not stable if the data is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ReportOption option = getItem(position);
            ViewHolder holder;
            // Inflated rows carry their holder in the tag, so the view lookup happens once per row
            // rather than on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_report, parent, false);
                holder = new ViewHolder();
                holder.checkedTextView = convertView.findViewById(R.id.checkedtextview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.checkedTextView.setText(option.content);
            return convertView;
        }

        class ViewHolder {
            public CheckedTextView checkedTextView;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes the screen without submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs on every destroy, after a submit or an up-arrow exit alike, logging the module with
        // the stay duration.
        String moduleId = getIntent().getStringExtra("moduleId");
        ExposureReporter.reportExposure(this, moduleId,
                "2003", "", getStayDuration());
    }
}
