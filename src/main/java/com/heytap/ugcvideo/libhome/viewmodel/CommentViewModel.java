/*
 * Holds the LiveData streams behind a comment panel: pages of comments, a reply stream per
 * comment, the results of posted comments, the most recent comment and a rotating input hint. Each
 * load asks CommentLoader for a LiveData and adds it as a source of one of the mediators, with an
 * observer object that receives that LiveData. The requesting flag stops page loads from
 * overlapping: loadComments and loadReplyPage set it, and handlePageResult clears it.
 * handlePageResult also updates latestComment and registers the reply mediators that
 * loadRepliesForComment and observeReplies depend on.
 */
package com.heytap.ugcvideo.libhome.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.common.api.resource.Resource;
import app.log.LogHelper;
import app.avatar.CommentLoader;
import home.viewmodel.observers.CommentListObserver;
import home.viewmodel.observers.CommentPostObserver;
import home.viewmodel.observers.CommentQueryObserver;
import home.viewmodel.observers.CommentRepliesObserver;
import home.viewmodel.observers.CommentReplyObserver;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentGet;
import com.heytap.ugcvideo.pb.comment.CommentType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentViewModel extends ViewModel {
    public CommentLoader repository = new CommentLoader();
    /**
     * Keyed by comment id. Entries are only created in handlePageResult, and loadRepliesForComment
     * ignores any id that has no entry yet.
     */
    public Map<String, MediatorLiveData<Resource<CommentGet>>> repliesByCommentId = new HashMap<>();
    /**
     * Either the synthetic top comment from loadTopComment or the last comment of the most
     * recently merged page. loadRepliesFromLatest uses it as the point to continue loading from.
     */
    public MediatorLiveData<Comment> latestComment = new MediatorLiveData<>();
    public MediatorLiveData<Resource<CommentGet>> commentPages = new MediatorLiveData<>();
    public MediatorLiveData<Resource<Comment>> commentResults = new MediatorLiveData<>();
    public Resource<CommentGet> prevPage;
    public Resource<CommentGet> nextPage;
    /**
     * True from the start of a page load until handlePageResult runs. While it is true,
     * loadComments and loadReplyPage return without doing anything.
     */
    public boolean requesting;
    /**
     * Reset to false by loadComments. While it is true, dispatchPage drops loading results.
     */
    public boolean cancelled;

    /**
     * Index into commentInputHints. It starts at 0 and only rotateHint changes it.
     */
    public int hintPosition = 0;
    public static final int[] commentInputHints = {R.string.comment_input_hint1, R.string.comment_input_hint2, R.string.comment_input_hint3};
    public MediatorLiveData<Integer> hintResId = new MediatorLiveData<>();

    public static void setRequesting(CommentViewModel viewModel, boolean requesting) {
        viewModel.requesting = requesting;
    }

    public static MediatorLiveData<Resource<CommentGet>> getCommentPages(CommentViewModel viewModel) {
        return viewModel.commentPages;
    }

    public static MediatorLiveData<Resource<Comment>> getCommentResults(CommentViewModel viewModel) {
        return viewModel.commentResults;
    }

    public static MediatorLiveData<Comment> getLatestComment(CommentViewModel viewModel) {
        return viewModel.latestComment;
    }

    public static Map<String, MediatorLiveData<Resource<CommentGet>>> getRepliesByCommentId(CommentViewModel viewModel) {
        return viewModel.repliesByCommentId;
    }

    public static Resource<CommentGet> getPrevPage(CommentViewModel viewModel) {
        return viewModel.prevPage;
    }

    public static void setPrevPage(CommentViewModel viewModel, Resource<CommentGet> prevPage) {
        viewModel.prevPage = prevPage;
    }

    public static Resource<CommentGet> getNextPage(CommentViewModel viewModel) {
        return viewModel.nextPage;
    }

    public static void setNextPage(CommentViewModel viewModel, Resource<CommentGet> nextPage) {
        viewModel.nextPage = nextPage;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        LogHelper.logDebug("model", "clear");
    }

    public void loadComments(@NonNull String vid, @NonNull String topId, @Nullable Comment queryComment, int size) {
        // A null query comment or a load already in flight makes the call a no-op, so a second
        // call during a load starts nothing.
        if (queryComment == null || requesting) {
            return;
        }
        cancelled = false;
        // Both cached pages are cleared before two requests start at once. One request queries the
        // given comment and the other loads the top-level list, and both feed the same
        // commentPages mediator.
        nextPage = prevPage = null;
        requesting = true;
        LiveData<Resource<CommentGet>> queryLive = repository.queryMessage(queryComment);
        commentPages.addSource(queryLive, new CommentQueryObserver(this, queryLive));
        LiveData<Resource<CommentGet>> topCommentLive = repository.loadVideoComments(buildTopComment(vid, topId), size);
        commentPages.addSource(topCommentLive, new CommentReplyObserver(this, topCommentLive));
    }

    public void loadTopComment(String vid, String topId, int size) {
        Comment comment = buildTopComment(vid, topId);
        // The synthetic top comment becomes latestComment before the load, so a later
        // loadRepliesFromLatest has a starting point even if this page fails.
        latestComment.setValue(comment);
        loadReplyPage(comment, size);
    }

    public final void loadReplyPage(Comment comment, int size) {
        if (comment == null || requesting) {
            return;
        }
        requesting = true;
        LiveData<Resource<CommentGet>> pageResult = repository.loadVideoComments(comment, size);
        commentPages.addSource(pageResult, new CommentListObserver(this, pageResult));
    }

    public final Comment buildTopComment(String vid, String topId) {
        return Comment.newBuilder()
                .setVideoId(vid)
                .setTopId(topId)
                .setCommentId("-1")
                .setCommentType(CommentType.TO_VIDEO)
                .build();
    }

    public void loadRepliesFromLatest(int size) {
        loadReplyPage(latestComment.getValue(), size);
    }

    public void loadRepliesForComment(Comment comment, @NonNull String commentId, int size) {
        // A non-null comment is still ignored until its id has been registered by
        // handlePageResult. This call does not check requesting, so reply loads for different
        // comments can run together.
        if (comment == null || !repliesByCommentId.containsKey(commentId)) {
            return;
        }
        LiveData<Resource<CommentGet>> pageResult = repository.loadCommentReplies(comment, size);
        repliesByCommentId.get(commentId).addSource(pageResult, new CommentRepliesObserver(this, commentId, pageResult));
    }

    public void submitComment(Comment comment) {
        if (comment == null) {
            return;
        }
        // Posting does not check requesting, so a post can run alongside a page load and alongside
        // other posts.
        LiveData<Resource<Comment>> pageResult = repository.queryComment(comment);
        commentResults.addSource(pageResult, new CommentPostObserver(this, pageResult, comment));
    }

    /**
     * 切换到下一条输入提示
     */
    public void rotateHint() {
        // The modulo wraps the index. With three hints it goes 0→1→2→0, so the first call shows
        // the second hint.
        hintPosition = (hintPosition + 1) % commentInputHints.length;
        hintResId.setValue(commentInputHints[hintPosition]);
    }

    public LiveData<Integer> getHintResId() {
        return hintResId;
    }

    public LiveData<Resource<CommentGet>> observeCommentPages() {
        return commentPages;
    }

    public LiveData<Resource<Comment>> observeCommentResults() {
        return commentResults;
    }

    public LiveData<Resource<CommentGet>> observeReplies(String commentId) {
        // Returns null for an id that no merged page has registered yet.
        return repliesByCommentId.get(commentId);
    }

    public final void dispatchPage(Resource<CommentGet> result) {
        // Only loading-state results are forwarded here, and only while the view model is not
        // cancelled.
        if (!cancelled && result.isLoading()) {
            commentPages.setValue(result);
        }
    }

    public final void handlePageResult(Resource<CommentGet> prevRes, Resource<CommentGet> pageRes) {
        // Cleared before any branch so the next load can start whatever the outcome.
        requesting = false;
        // On double success, the first comment of pageRes is put at the front of prevRes's list.
        // For example, pageRes [c5, c6] and prevRes [c1, c2] give [c5, c1, c2], and latestComment
        // becomes c2. If rebuilding the data throws, the exception is swallowed and prevRes keeps
        // its old list.
        if (prevRes.isSuccess() && pageRes.isSuccess()) {
            Comment prevLastComment = null;
            List<Comment> pageResCommentList = pageRes.getData().getCommentsList();
            if (pageResCommentList != null && pageResCommentList.size() > 0) {
                prevLastComment = pageResCommentList.get(0);
            }
            if (prevLastComment != null) {
                try {
                    prevRes.setData(prevRes.getData().toBuilder().addComments(0, prevLastComment).build());
                } catch (Exception ignored) {
                }
            }
            List<Comment> pageCommentList = prevRes.getData().getCommentsList();
            if (pageCommentList.size() > 0) {
                latestComment.setValue(pageCommentList.get(pageCommentList.size() - 1));
            }
            // Existing entries are left in place, so observers already attached to a comment's
            // reply mediator keep receiving updates.
            for (Comment comment : pageCommentList) {
                String commentId = comment.getId();
                if (!repliesByCommentId.containsKey(commentId)) {
                    repliesByCommentId.put(commentId, new MediatorLiveData<>());
                }
            }
            commentPages.setValue(prevRes);
        } else if (prevRes.isError()) {
            commentPages.setValue(prevRes);
        } else {
            commentPages.setValue(pageRes);
        }
    }

}
