/*
 * Displays the top-level comments of a video as a list that ends with a footer row, or with a
 * single empty-placeholder row when there is nothing to show. The constructor registers observers
 * for comment pages and comment results, which call back through the static accessors.
 * loadComments requests the first page only when the list is empty; handleCommentResult turns
 * loading, success and error results into list changes, the status value and the hasMore flag.
 * onViewAttachedToWindow requests the next page when the row above the footer comes into view, and
 * insertNewComment puts a newly posted comment at the top.
 */
package com.heytap.ugcvideo.libhome.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.common.api.resource.Resource;
import app.util2.DateUtil;

import home.comment.VideoCommentAuthorClickListener;
import home.comment.VideoCommentDataObserver;
import home.comment.VideoCommentEmptyHolder;
import home.comment.VideoCommentFooterHolder;
import home.comment.VideoCommentInsertObserver;
import home.comment.VideoCommentItemClickListener;
import home.comment.CommentViewHolder;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.viewmodel.CommentViewModel;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentGet;
import com.heytap.ugcvideo.pb.comment.CommentType;

import java.util.Date;
import java.util.List;

public class VideoCommentAdapter extends BaseRecyclerAdapter {

    /**
     * True only after a successful page of 20 or more comments; loading and error results clear
     * it, which stops paging until the next full page arrives.
     */
    public boolean hasMore;
    /**
     * 0 while loading, 1 after success or an inserted comment, 2 after an error; the footer and
     * empty rows are rebound after each change.
     */
    public int status;
    public VideoCommentListener listener;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public CommentViewModel viewModel;
    /**
     * The comment a page was loaded around, set by loadComments when it is given one.
     */
    public Comment replyComment = null;
    public boolean replyMode = false;
    public LifecycleOwner lifecycleOwner;

    public VideoCommentAdapter(RecyclerView.RecycledViewPool recycledViewPool, CommentViewModel viewModel,
                               @NonNull LifecycleOwner lifecycleOwner, VideoCommentListener listener) {
        this.listener = listener;
        this.recycledViewPool = recycledViewPool;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        // Both observers are bound to lifecycleOwner; the second watches the comment-result stream
        // that SecondCommentAdapter also observes.
        this.viewModel.observeCommentPages().observe(lifecycleOwner, new VideoCommentDataObserver(this));
        this.viewModel.observeCommentResults().observe(lifecycleOwner, new VideoCommentInsertObserver(this));
    }

    /**
     * Static accessors take the adapter explicitly and only read, write or forward to it.
     */
    public static void accessHandleCommentResult(VideoCommentAdapter adapter, Resource result) {
        adapter.handleCommentResult(result);
    }

    public static VideoCommentListener getListener(VideoCommentAdapter adapter) {
        return adapter.listener;
    }

    public static CommentViewModel getViewModel(VideoCommentAdapter adapter) {
        return adapter.viewModel;
    }

    public static LifecycleOwner getLifecycleOwner(VideoCommentAdapter adapter) {
        return adapter.lifecycleOwner;
    }

    public static Comment getReplyComment(VideoCommentAdapter adapter) {
        return adapter.replyComment;
    }

    public static boolean isReplyMode(VideoCommentAdapter adapter) {
        return adapter.replyMode;
    }

    public static void accessInsertNewComment(VideoCommentAdapter adapter, Comment comment) {
        adapter.insertNewComment(comment);
    }

    public static int getStatus(VideoCommentAdapter adapter) {
        return adapter.status;
    }

    public static Spannable accessBuildTimeText(VideoCommentAdapter adapter, Context context, String userName,
                                                long time) {
        return adapter.buildTimeText(context, userName, time);
    }

    public static boolean setReplyMode(VideoCommentAdapter adapter, boolean replyMode) {
        adapter.replyMode = replyMode;
        return replyMode;
    }

    public void loadComments(String videoId, String cookie, Comment currentPageComment) {
        // Skipped when rows are already shown, so a repeat call does not reload a populated list.
        if (isEmptyState()) {
            clearItems(true);
            if (currentPageComment == null) {
                // Without an anchor comment the top comments are fetched; with one, loading starts
                // from it and reply mode is reset. Both requests ask for 20, the page size that
                // hasMore checks.
                viewModel.loadTopComment(videoId, cookie, 20);
            } else {
                this.replyComment = currentPageComment;
                replyMode = false;
                viewModel.loadComments(videoId, cookie, currentPageComment, 20);
            }
        }
    }

    public final void insertNewComment(Comment newComment) {
        // Only comments of type TO_VIDEO are added here; null or other types are ignored.
        if (newComment != null && newComment.getCommentType() == CommentType.TO_VIDEO) {
            int itemCount = getItemCount();
            // One row or none means an empty list or only the placeholder, so the new comment
            // replaces it and a footer is added, giving two rows.
            if (itemCount <= 1) {
                replaceItems(new SpanItem(newComment, 1, 1));
                status = 1;
                addItem(new SpanItem("footer", 2, 1), true);
            } else {
                insertItem(0, new SpanItem(newComment, 1, 1), true);
            }
        }
    }

    public final void handleCommentResult(Resource<CommentGet> result) {
        // With no rows the empty placeholder is shown during loading; otherwise only the last row,
        // the footer, is rebound to reflect status 0.
        if (result.isLoading()) {
            hasMore = false;
            status = 0;
            if (getItemCount() == 0) {
                replaceItems(new SpanItem("empty", 0, 1));
            } else {
                notifyItemChanged(getItemCount() - 1);
            }
        } else if (result.isSuccess()) {
            status = 1;
            hasMore = false;
            List<Comment> comments = result.getData().getCommentsList();
            if (comments != null) {
                int itemCount = getItemCount();
                // A first page replaces the placeholder, either with a new placeholder when the
                // page is empty or with the comments plus a footer.
                if (itemCount <= 1) {
                    if (comments.size() == 0) {
                        replaceItems(new SpanItem("empty", 0, 1));
                    } else {
                        replaceItems(new ListItems(comments, 1, 1));
                        addItem(new SpanItem("footer", 2, 1));
                    }
                } else {
                    // Later pages go just before the footer; the clamp keeps the position at 0
                    // when the list is empty.
                    itemCount = getItemCount() - 1;
                    itemCount = itemCount < 0 ? 0 : itemCount;
                    insertItem(itemCount, new ListItems(comments, 1, 1));
                    notifyItemChanged(getItemCount() - 1);
                }
                // Example: 20 comments set hasMore, 13 clear it; a null list leaves it false.
                hasMore = (comments.size() >= 20);
            }
        } else if (result.isError()) {
            hasMore = false;
            status = 2;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public final boolean isEmptyState() {
        // Type 0 is the empty-placeholder row, so a list holding only that row counts as empty.
        return (getItemCount() == 0) ||
                ((getItemCount() == 1) && (getItemViewType(0) == 0));
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            BaseRecyclerViewHolder.Builder itemBuilder = new BaseRecyclerViewHolder.Builder();
            itemBuilder.setParent(parent);
            itemBuilder.setLayoutRes(R.layout.item_comment_empty);
            itemBuilder.setBinder(new VideoCommentEmptyHolder(this));
            return itemBuilder.build();
        } else if (viewType == 2) {
            BaseRecyclerViewHolder.Builder itemBuilder = new BaseRecyclerViewHolder.Builder();
            itemBuilder.setParent(parent);
            itemBuilder.setLayoutRes(R.layout.item_comment_footer);
            itemBuilder.setBinder(new VideoCommentFooterHolder(this));
            return itemBuilder.build();
        } else {
            BaseRecyclerViewHolder.Builder itemBuilder = new BaseRecyclerViewHolder.Builder();
            itemBuilder.setParent(parent);
            itemBuilder.setLayoutRes(R.layout.item_comment);
            itemBuilder.setBinder(new CommentViewHolder(this));
            itemBuilder.setClickListener(0, new VideoCommentItemClickListener(this));
            itemBuilder.setClickListener(R.id.avatar, new VideoCommentAuthorClickListener(this));
            return itemBuilder.build();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Position count-2 is the last comment above the footer; when it attaches and more pages
        // exist, 20 more are requested.
        if (hasMore && holder.getLayoutPosition() == getItemCount() - 2) {
            viewModel.loadRepliesFromLatest(20);
        }
    }

    public final Spannable buildTimeText(Context context, String userName, long time) {
        String name = userName + " ";
        String timeText = DateUtil.formatRelativeTime(new Date(time));
        StringBuffer stringBuilder = new StringBuffer(name).append(timeText);
        String text = stringBuilder.toString();
        // Example: userName "Ann" and time text "2m" give "Ann 2m", with [0,4) white at 14dp and
        // [4,6) in color_4dffffff at 12dp.
        Spannable spannable = new SpannableString(name + timeText);
        spannable.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.color_white)), 0, text.length() - timeText.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(14, true), 0, text.length() - timeText.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.color_4dffffff)), text.length() - timeText.length(), text.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(12, true), text.length() - timeText.length(), text.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Callbacks to the host; onLoadMore receives an offset.
     */
    public interface VideoCommentListener {
        void onCommentSelected(Comment comment);

        void onLoadMore(int offset);
    }
}
