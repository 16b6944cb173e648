/*
 * Turns a Comment into comment requests and returns the LiveData that the VideoApi, fetched once
 * in the constructor, yields for each. The paged loaders build a CommentQuery from the comment's
 * video id, comment id and time, and go through fetch. They differ only in query type: VIDEO for
 * the video's comment list, COMMENT for replies. Message queries and saves call the API directly.
 */
package app.avatar;

import androidx.lifecycle.LiveData;

import app.api.ApiUrls;
import app.common.api.resource.Resource;
import app.api2.VideoApi;

import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentGet;
import com.heytap.ugcvideo.pb.comment.CommentMessageQuery;
import com.heytap.ugcvideo.pb.comment.CommentQuery;
import com.heytap.ugcvideo.pb.comment.OrderType;
import com.heytap.ugcvideo.pb.comment.QueryType;

public class CommentLoader {

    public VideoApi repository;

    public CommentLoader() {
        repository = ApiUrls.getApi();
    }

    /**
     * Copies four identifiers of the comment, including its time, into a message query; unlike the
     * paged loaders, it sets no page count or ordering.
     */
    public LiveData<Resource<CommentGet>> queryMessage(Comment comment) {
        CommentMessageQuery query = CommentMessageQuery.newBuilder()
                .setVideoId(comment.getVideoId())
                .setCommentId(comment.getCommentId())
                .setId(comment.getId())
                .setCommentTime(comment.getCommentTime())
                .build();
        return repository.getCommentMessages(query);
    }

    /**
     * The given comment's time becomes the paging cursor, so pass the last comment already shown;
     * the like-number cursor stays 0 under TIME_ORDER.
     */
    public LiveData<Resource<CommentGet>> loadVideoComments(Comment comment, int pageCount) {
        CommentQuery query = CommentQuery.newBuilder()
                .setVideoId(comment.getVideoId())
                .setCommentId(comment.getCommentId())
                .setLastCommentTime(comment.getCommentTime())
                .setLastLikeNumber(0)
                .setOrderType(OrderType.TIME_ORDER)
                .setQueryType(QueryType.VIDEO)
                .setPageCount(pageCount)
                .build();
        return fetch(query);
    }

    public LiveData<Resource<CommentGet>> loadCommentReplies(Comment comment, int pageCount) {
        CommentQuery query = CommentQuery.newBuilder()
                .setVideoId(comment.getVideoId())
                .setCommentId(comment.getCommentId())
                .setLastCommentTime(comment.getCommentTime())
                .setLastLikeNumber(0)
                .setOrderType(OrderType.TIME_ORDER)
                .setQueryType(QueryType.COMMENT)
                .setPageCount(pageCount)
                .build();
        return fetch(query);
    }

    /**
     * Passes the comment unchanged to repository.saveComment and returns that call's LiveData.
     */
    public LiveData<Resource<Comment>> queryComment(Comment comment) {
        return repository.saveComment(comment);
    }

    /**
     * Being final, no subclass can redirect the paged queries from getComments.
     */
    public final LiveData<Resource<CommentGet>> fetch(CommentQuery query) {
        return repository.getComments(query);
    }
}
