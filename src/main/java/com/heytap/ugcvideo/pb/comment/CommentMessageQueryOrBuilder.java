package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by CommentMessageQuery and its Builder, so read-only code can take either one.
 * The field numbers in the javadoc determine the wire tags, so renumbering a field breaks data
 * that is already encoded.
 */
public interface CommentMessageQueryOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     ** 视频id
     * </pre>
     *
     * <code>string video_id = 1;</code>
     *
     * @return The videoId.
     */
    String getVideoId();
    /**
     * <pre>
     ** 视频id
     * </pre>
     *
     * <code>string video_id = 1;</code>
     *
     * @return The bytes for videoId.
     */
    ByteString
    getVideoIdBytes();

    /**
     * <pre>
     ** 评论id
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     *
     * @return The commentId.
     */
    String getCommentId();
    /**
     * <pre>
     ** 评论id
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     *
     * @return The bytes for commentId.
     */
    ByteString
    getCommentIdBytes();

    /**
     * <pre>
     ** id
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @return The id.
     */
    String getId();
    /**
     * <pre>
     ** id
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

    /**
     * <pre>
     ** 评论产生时间
     * </pre>
     *
     * <code>int64 comment_time = 4;</code>
     *
     * @return The commentTime.
     */
    long getCommentTime();
}
