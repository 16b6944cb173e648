/*
 * Displays the replies under one parent comment and pages through them on demand. The constructor
 * copies the replies already embedded in the parent and registers two observers with the view
 * model; those observers, the holders and the listeners reach back into the adapter through the
 * static accessors. updateChildPreview collapses the list to a preview, loadMoreChildren expands
 * it or asks the view model for another page, and handleState picks between them from the integer
 * state. The two span builders format the author line shown for each reply.
 */
package com.heytap.ugcvideo.libhome.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtil;

import home.comment.SecondCommentAuthorClickListener;
import home.comment.SecondCommentDataObserver;
import home.comment.SecondCommentFooterHolder;
import home.comment.SecondCommentHolder;
import home.comment.SecondCommentInsertObserver;
import home.comment.SecondCommentItemClickListener;
import home.comment.SecondCommentRetryListener;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.viewmodel.CommentViewModel;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.pb.comment.Comment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SecondCommentAdapter extends BaseRecyclerAdapter {

    /**
     * Values used here: 0 is set at construction and ignored by handleState, 1 means more replies
     * remain to show or fetch, 2 is set by finishLoading, 3 means every known reply is shown;
     * handleState also treats 5 like 1 and 2.
     */
    public int state;
    public List<Comment> childComments;
    /**
     * Ids of the replies that were loaded when startReply last ran; loadMoreChildren compares its
     * size with childComments to choose the paging cursor.
     */
    public List<String> snapshotIds;
    public boolean replying = false;
    public String replyName;
    public SecondCommentListener listener;
    public CommentViewModel viewModel;
    public Comment parentComment;
    public String commentId;
    public long childCount;
    public RecyclerView recyclerView;
    /**
     * Cleared through setCanLoadMore; once false, loadMoreChildren shows what is loaded instead of
     * requesting another page.
     */
    public boolean canLoadMore;

    public SecondCommentAdapter(@NonNull RecyclerView recyclerView,
                                Comment comment,
                                CommentViewModel viewModel,
                                @NonNull LifecycleOwner lifecycleOwner,
                                SecondCommentListener listener) {
        // Every field is set before the observers are registered, so a callback into the adapter
        // during registration finds them initialized.
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.parentComment = comment;
        this.commentId = comment.getId();
        this.childComments = new ArrayList<>();
        // Copied into a new list so later pages can be appended without touching the parent
        // comment's own list.
        childComments.addAll(comment.getChildCommentsList());
        childCount = comment.getChildCount();
        this.viewModel = viewModel;
        state = 0;
        canLoadMore = true;
        snapshotIds = new ArrayList<>();

        // Both observers live only as long as lifecycleOwner; one watches replies for this comment
        // id, the other the shared comment-result stream.
        this.viewModel.observeReplies(commentId).observe(lifecycleOwner, new SecondCommentDataObserver(this));
        this.viewModel.observeCommentResults().observe(lifecycleOwner, new SecondCommentInsertObserver(this));
    }

    /**
     * Static accessors take the adapter explicitly and only read, write or forward to it; each
     * setter returns the value it stored.
     */
    public static int getState(SecondCommentAdapter adapter) {
        return adapter.state;
    }

    public static List<String> getSnapshotIds(SecondCommentAdapter adapter) {
        return adapter.snapshotIds;
    }

    public static boolean isReplying(SecondCommentAdapter adapter) {
        return adapter.replying;
    }

    public static String getReplyName(SecondCommentAdapter adapter) {
        return adapter.replyName;
    }

    public static List<Comment> getChildComments(SecondCommentAdapter adapter) {
        return adapter.childComments;
    }

    public static void accessLoadMoreChildren(SecondCommentAdapter adapter) {
        adapter.loadMoreChildren();
    }

    public static String getCommentId(SecondCommentAdapter adapter) {
        return adapter.commentId;
    }

    public static long getChildCount(SecondCommentAdapter adapter) {
        return adapter.childCount;
    }

    /**
     * Post-increment, so the returned value is the count before adding one.
     */
    public static long incrementChildCount(SecondCommentAdapter adapter) {
        return adapter.childCount++;
    }

    public static void accessHandleState(SecondCommentAdapter adapter) {
        adapter.handleState();
    }

    public static SecondCommentListener getListener(SecondCommentAdapter adapter) {
        return adapter.listener;
    }

    public static int setState(SecondCommentAdapter adapter, int state) {
        adapter.state = state;
        return state;
    }

    public static boolean setCanLoadMore(SecondCommentAdapter adapter, boolean canLoadMore) {
        adapter.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    public static Spannable accessBuildReplyText(SecondCommentAdapter adapter, Context context, String userName,
                                                 String replyName, long time) {
        return adapter.buildReplyText(context, userName, replyName, time);
    }

    public static boolean setReplying(SecondCommentAdapter adapter, boolean replying) {
        adapter.replying = replying;
        return replying;
    }

    public static Spannable accessBuildTimeText(SecondCommentAdapter adapter, Context context, String userName,
                                                long time) {
        return adapter.buildTimeText(context, userName, time);
    }

    /**
     * state 2 survives only when updateChildPreview takes its no-footer branch; its footer branch
     * overwrites it with 1 or 3.
     */
    public final void finishLoading() {
        state = 2;
        updateChildPreview();
        if (listener != null) {
            listener.onLoadFinished();
        }
    }

    // Shows at most two replies, followed by a footer item when more replies exist
    public void updateChildPreview() {
        // Example: 5 loaded replies with childCount 8 keeps the first two, appends the footer and
        // sets state 1; 2 loaded with childCount 2 skips to the next branch and shows both without
        // a footer.
        if (childComments.size() > 2 || childCount > childComments.size()) {
            List<Comment> comments = new ArrayList<>();
            for (int i = 0; i < 2 && i < childComments.size(); i++) {
                comments.add(childComments.get(i));
            }
            replaceItems(new ListItems(comments, 4, 1));
            // The footer item carries 5, the same value createItemViewHolder maps to the control
            // layout.
            addItem(new SpanItem("load", 5, 1));
            // State 3 is reached only when more than two replies are loaded but childCount is 2 or
            // less, for example 3 loaded with childCount 2.
            if (childCount > 2 || childCount > childComments.size()) {
                state = 1;
            } else {
                state = 3;
            }
        } else if (childComments.size() > 0) {
            replaceItems(new ListItems(childComments, 4, 1));
        }
        // The reply list is hidden entirely when there are no replies.
        recyclerView.setVisibility(childComments.size() == 0 ? View.GONE : View.VISIBLE);
    }

    // Shows the next batch of loaded replies, or asks the view model for more when all are shown
    public final void loadMoreChildren() {
        int itemCount = getItemCount();
        // The last item is taken to be the footer, so start is the number of rows above it and the
        // index of the next reply to insert.
        int start = itemCount - 1;
        int stepSize = 0;
        // A preview of two rows plus footer gives start 2 and a step of 3; any other positive
        // start steps by 10, and start 0 or less steps by 2.
        if (start > 0) {
            if (start == 2) {
                stepSize = 3;
            } else {
                stepSize = 10;
            }
        } else {
            stepSize = 2;
        }
        int end = start + stepSize;
        // Example: with 10 loaded replies and start 2, end is 5, so replies 2 to 4 are inserted at
        // position 2 and the footer is refreshed to show the new state.
        if (end < childComments.size() && start >= 0) {
            state = 1;
            List<Comment> comments = new ArrayList<>();
            for (int i = start; i < end; i++) {
                comments.add(childComments.get(i));
            }
            insertItem(start, new ListItems(comments, 4, 1));
            notifyItemChanged(getItemCount() - 1);
        } else if (end >= childComments.size() && (childComments.size() > 0)) {
            // With no more pages, or with every counted reply already loaded, the rest of the list
            // is shown and state becomes 3; the index check skips a start of -1.
            if (!canLoadMore || childComments.size() >= childCount) {
                end = childComments.size();
                state = 3;
                List<Comment> comments = new ArrayList<>();
                for (int i = start; i < end; i++) {
                    if (i >= 0 && (i < childComments.size())) {
                        comments.add(childComments.get(i));
                    }
                }
                insertItem(start, new ListItems(comments, 4, 1));
                notifyItemChanged(getItemCount() - 1);
            } else {
                // When nothing was added since startReply's snapshot, the parent rebuilt with its
                // own id is the cursor; otherwise the last loaded reply is, and 10 replies are
                // requested either way.
                if (childComments.size() == snapshotIds.size()) {
                    Comment parentModel = parentComment.toBuilder().setCommentId(commentId).build();
                    viewModel.loadRepliesForComment(parentModel, commentId, 10);
                } else {
                    int size = childComments.size();
                    Comment lastComment = childComments.get(size - 1);
                    viewModel.loadRepliesForComment(lastComment, commentId, 10);
                }
            }
        }
    }

    public void startReply(String userName) {
        // Only one reply can be in progress: a replying flag or a non-empty replyName blocks a
        // second start.
        if (replying || !TextUtils.isEmpty(replyName)) {
            return;
        }
        // Snapshot of the ids loaded right now, later compared by size in loadMoreChildren.
        snapshotIds.clear();
        for (Comment comment : childComments) {
            snapshotIds.add(comment.getId());
        }
        this.replyName = userName;
        // A full refresh, because the reply name can affect every bound row.
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The footer row gets the control layout and its retry listener on R.id.control; every
        // other type is bound as a reply row with item and avatar listeners.
        if (viewType == 5) {
            BaseRecyclerViewHolder.Builder itemBuilder = new BaseRecyclerViewHolder.Builder();
            itemBuilder.setParent(parent);
            itemBuilder.setLayoutRes(R.layout.item_commnet_second_control);
            itemBuilder.setBinder(new SecondCommentFooterHolder(this));
            itemBuilder.setClickListener(R.id.control, new SecondCommentRetryListener(this));
            return itemBuilder.build();
        } else {
            BaseRecyclerViewHolder.Builder itemBuilder = new BaseRecyclerViewHolder.Builder();
            itemBuilder.setParent(parent);
            itemBuilder.setLayoutRes(R.layout.item_comment_second);
            itemBuilder.setBinder(new SecondCommentHolder(this));
            itemBuilder.setClickListener(0, new SecondCommentItemClickListener(this));
            itemBuilder.setClickListener(R.id.avatar, new SecondCommentAuthorClickListener(this));
            return itemBuilder.build();
        }
    }

    public final void handleState() {
        // States 1, 2 and 5 expand the list, state 3 collapses it back to the preview, and 0 or
        // any other value does nothing.
        switch (state) {
            case 0:
                break;
            case 2:
            case 5:
                loadMoreChildren();
                break;
            case 1:
                loadMoreChildren();
                break;
            case 3:
                finishLoading();
                break;
        }
    }

    public final Spannable buildTimeText(Context context, String userName, long time) {
        // Example: userName "Ann" and time text "2m" give "Ann 2m"; [0,4) holds the name and
        // space, white at 14dp, and [4,6) the time in color_4dffffff at 12dp.
        String name = userName + " ";
        String timeText = DateUtil.formatRelativeTime(new Date(time));
        StringBuffer stringBuilder = new StringBuffer(name).append(timeText);
        String text = stringBuilder.toString();
        Spannable spannable = new SpannableString(text);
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

    public final Spannable buildReplyText(Context context, String userName, String replyName, long time) {
        String content = ":" + " " + userName + " ";
        String timeText = DateUtil.formatRelativeTime(new Date(time));
        // Layout is a three-character prefix, replyName, ": ", userName, a space, then the time;
        // replyName "Bo", userName "Ann" and time "2m" give a text of length 13.
        StringBuffer stringBuilder = new StringBuffer("\u56de\u590d ")
                .append(replyName)
                .append(content)
                .append(timeText);
        String text = stringBuilder.toString();
        Spannable spannable = new SpannableString(text);
        // For that example the color spans are [0,3) white prefix, [3,5) reply name in
        // color_4dffffff, [5,11) white ": Ann ", and [11,13) the time in color_4dffffff.
        spannable.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.color_white)), 0, 3
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.color_4dffffff)), 3, replyName.length() + 3
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.color_white)), replyName.length() + 3, text.length() - timeText.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.color_4dffffff)), text.length() - timeText.length(), text.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Everything before the time is 14dp and the time is 12dp, as in buildTimeText.
        spannable.setSpan(new AbsoluteSizeSpan(14, true), 0, text.length() - timeText.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(12, true), text.length() - timeText.length(), text.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Callbacks to the host: onLoadFinished runs after finishLoading collapses the list.
     */
    public interface SecondCommentListener {
        void onCommentSelected(Comment comment);

        void onLoadFinished();
    }
}
