/*
 * Shows the comment list for one video as a bottom sheet. It also opens the input dialog that
 * posts new comments. On construction it keeps the shared comment count and source id when the
 * same video id comes back, and resets them for a new id. onCreate binds the views, builds the
 * list adapter and subscribes to the view model for send results and hint text. show() also starts
 * a 200 ms timer that fires on the main thread. The input dialog is created lazily and then
 * reused. Callers must set the owner activity before onCreate, getPresenter or showNoticeDialog
 * run, since these read getOwnerActivity().
 */
package com.heytap.ugcvideo.libhome.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.comment.CommentParams;
import app.util2.LoadStateHelper;
import core.app.video.common.util.NotificationHelper;
import ui.comment.dialog.CommentActionCallback;
import ui.comment.dialog.CommentDialogAdapterListener;
import ui.comment.dialog.CommentDialogCancelListener;
import ui.comment.dialog.CommentDialogDismissListener;
import ui.comment.dialog.CommentDialogLoginClickListener;
import ui.comment.dialog.CommentDialogStatsClickListener;
import ui.comment.dialog.CommentHintObserver;
import ui.comment.dialog.CommentInputDialog;
import ui.comment.dialog.CommentSendResultObserver;
import ui.comment.dialog.CommentTimerConsumer;

import io.reactivex.Observable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.libhome.viewmodel.CommentViewModel;
import com.brivozo.dialog.NearAlertDialog;

import java.util.concurrent.TimeUnit;

/**
 * 评论弹窗
 */
public class CommentDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Static, so the count survives across dialog instances. It is reset only when a dialog is
     * built for a different id than lastSourceId, and refreshTitle shows it.
     */
    public static long commentCount;
    /**
     * Static and shared by every instance. The constructor clears it to an empty string when the
     * video id changes. submitComment sends it along with each new comment.
     */
    public static String sourceId;
    /**
     * The id of the last video a dialog was built for. The constructor compares it with the
     * incoming id to decide whether the shared state is kept.
     */
    public static String lastSourceId;
    public VideoCommentAdapter adapter;
    public RecyclerView recyclerView;
    public TextView titleView;
    public TextView inputHintView;
    public CommentViewModel viewModel;
    public CommentParams info;
    public View contentView;
    public CommentInputDialog presenter;
    public LifecycleOwner lifecycleOwner;
    public Fragment ownerFragment;

    public CommentDialog(@NonNull Context context, @NonNull LifecycleOwner owner, @NonNull CommentParams info, @NonNull Fragment fragment) {
        super(context, R.style.CommentViewDialogTheme);
        ownerFragment = fragment;
        lifecycleOwner = owner;
        this.info = info;
        // A changed id resets the shared state: sourceId becomes empty and commentCount is seeded
        // from info.getTimestamp(). For the same id, both keep what earlier dialogs left.
        if (!info.getId().equals(lastSourceId)) {
            sourceId = "";
            commentCount = info.getTimestamp();
        }
        // This is updated after the comparison, so the next dialog compares against this one.
        lastSourceId = info.getId();
        setCanceledOnTouchOutside(true);
    }

    public static void requestSubmit(CommentDialog dialog) {
        dialog.submitComment();
    }

    public static RecyclerView getRecyclerView(CommentDialog dialog) {
        return dialog.recyclerView;
    }

    public static VideoCommentAdapter getAdapter(CommentDialog dialog) {
        return dialog.adapter;
    }

    public static CommentViewModel getViewModel(CommentDialog dialog) {
        return dialog.viewModel;
    }

    /**
     * Unlike peekPresenter, this goes through getPresenter, so it creates the input dialog on
     * first use.
     */
    public static CommentInputDialog obtainPresenter(CommentDialog dialog) {
        return dialog.getPresenter();
    }

    public static void updateTitle(CommentDialog dialog) {
        dialog.refreshTitle();
    }

    public static void requestNoticeDialog(CommentDialog dialog) {
        dialog.showNoticeDialog();
    }

    public static CommentParams getInfo(CommentDialog dialog) {
        return dialog.info;
    }

    // 返回当前的输入对话框, 尚未创建时为null
    public static CommentInputDialog peekPresenter(CommentDialog dialog) {
        return dialog.presenter;
    }

    public static TextView getInputHintView(CommentDialog dialog) {
        return dialog.inputHintView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fragment_comment);

        // The window is stretched to full width and height, anchored at the bottom and given the
        // bottom-sheet animation.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        window.setSoftInputMode(48);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        // The views must be found before the adapter and observers below, and before refreshTitle
        // at the end, because all of these touch them.
        titleView = findViewById(R.id.title);
        inputHintView = this.findViewById(R.id.input_hint);
        this.recyclerView = findViewById(R.id.rv);
        this.findViewById(R.id.input_entrance).setOnClickListener(new CommentDialogCancelListener(this));
        this.findViewById(R.id.close).setOnClickListener(this);

        // The view model is scoped to the owning fragment. A fresh fragment therefore gets its own
        // CommentViewModel, and the dialog and its observers share it.
        viewModel = ViewModelProviders.of(ownerFragment).get(CommentViewModel.class);
        // The same pool instance goes to both the RecyclerView and the adapter.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        this.recyclerView.setRecycledViewPool(pool);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VideoCommentAdapter(pool, viewModel, lifecycleOwner, new CommentDialogAdapterListener(this));
        this.recyclerView.setAdapter(adapter);

        // These observers follow lifecycleOwner, the comment dialog fragment, so they end when
        // that fragment is destroyed on dismiss.
        viewModel.observeCommentResults().observe(lifecycleOwner, new CommentSendResultObserver(this));
        viewModel.getHintResId().observe(lifecycleOwner, new CommentHintObserver(this));

        refreshTitle();
    }

    /**
     * Both View overloads record the view passed in, so that getContentView can hand it to the
     * fragment's onCreateView.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.contentView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.contentView = view;
    }

    @Override
    public void show() {
        super.show();
        // The timer runs on the io scheduler and is delivered on the main thread, about 200 ms
        // after the sheet is shown.
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentTimerConsumer(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            this.dismiss();
        }
    }

    public static String getSourceId() {
        return sourceId;
    }

    /**
     * Returns the newly assigned value, so callers can set and read the source id in one step.
     */
    public static String setSourceId(String sourceId) {
        return CommentDialog.sourceId = sourceId;
    }

    /**
     * This is a post-increment: the value before the increment is returned. For example, with a
     * count of 5 it returns 5 and leaves 6.
     */
    public static long incrementCommentCount() {
        return commentCount++;
    }

    /**
     * The notification prompt appears only when the "had_notice" flag in the "COMMENT_SHARE_DATA"
     * preferences is false (the default) and notifications are disabled for the owner activity.
     * This method only reads the flag.
     */
    public final void showNoticeDialog() {
        SharedPreferences sp = getOwnerActivity().getSharedPreferences("COMMENT_SHARE_DATA",
                Activity.MODE_PRIVATE);
        boolean hadNotice = sp.getBoolean("had_notice", false);
        if(!hadNotice) {
            if(!NotificationHelper.isNotificationEnabled(getOwnerActivity())) {
                new NearAlertDialog.NearAlertDialogBuilder(
                        getOwnerActivity()).setTitle(getContext().getResources().getString(R.string.notice_authority_dialog_title))
                        .setMessage(getContext().getResources().getString(R.string.notice_authority_dialog_content))
                        .setPositiveButton(getContext().getResources().getString(R.string.notice_authority_dialog_go_setting),
                                new CommentDialogLoginClickListener(this))
                        .setNegativeButton(getContext().getResources().getString(R.string.notice_authority_dialog_got_it),
                                new CommentDialogStatsClickListener(this))
                        .setOnDismissListener(new CommentDialogDismissListener(this)).create().show();
            }
        }
    }

    /**
     * Opens the input dialog for this video and passes the current static sourceId along.
     */
    public final void submitComment() {
        getPresenter().showNewComment(info.getId(), info.getTitle(), info.getContent(), sourceId);
    }

    public View getContentView() {
        return contentView;
    }

    // 相关输入对话框的交互数据
    public final CommentInputDialog getPresenter() {
        // The input dialog is built once per comment dialog and cached. It uses the owner
        // activity, so setOwnerActivity must have been called first.
        if (presenter == null) {
            presenter = new CommentInputDialog(getOwnerActivity(),
                    new CommentActionCallback(this), info.getUserId(), info.getVideoId(),
                    "3034", info.getTitle());
        }
        return presenter;
    }

    public final void refreshTitle() {
        // The title reflects the static commentCount, formatted by LoadStateHelper, so the static
        // must be up to date before this is called.
        titleView.setText("评论 " + LoadStateHelper.formatCount(getContext(), commentCount));
    }
}
