package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of a comment query. lastLikeNumber and lastCommentTime carry values from the previous
 * comment, next to orderType. queryType and orderType each have a raw int getter in addition to
 * the enum getter, and pageCount is a plain int.
 */
public interface CommentQueryOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     ** 视频id
     * </pre>
     *
     * @return The videoId.
     */
    String getVideoId();
    /**
     * <pre>
     ** 视频id
     * </pre>
     *
     * @return The bytes for videoId.
     */
    ByteString
    getVideoIdBytes();

    /**
     * <pre>
     **  评论id
     * </pre>
     *
     * @return The commentId.
     */
    String getCommentId();
    /**
     * <pre>
     **  评论id
     * </pre>
     *
     * @return The bytes for commentId.
     */
    ByteString
    getCommentIdBytes();

    /**
     * <pre>
     ** 查询类型
     * </pre>
     *
     * @return The enum numeric value on the wire for queryType.
     */
    int getQueryTypeValue();
    /**
     * <pre>
     ** 查询类型
     * </pre>
     *
     * @return The queryType.
     */
    QueryType getQueryType();

    /**
     * <pre>
     ** 上一个评论的点赞数
     * </pre>
     *
     * @return The lastLikeNumber.
     */
    int getLastLikeNumber();

    /**
     * <pre>
     ** 上一个评论的评论时间
     * </pre>
     *
     * @return The lastCommentTime.
     */
    long getLastCommentTime();

    /**
     * <pre>
     ** 排序方式
     * </pre>
     *
     * @return The enum numeric value on the wire for orderType.
     */
    int getOrderTypeValue();
    /**
     * <pre>
     ** 排序方式
     * </pre>
     *
     * @return The orderType.
     */
    OrderType getOrderType();

    /**
     * <pre>
     ** 一次查询的页数
     * </pre>
     *
     * @return The pageCount.
     */
    int getPageCount();
}
