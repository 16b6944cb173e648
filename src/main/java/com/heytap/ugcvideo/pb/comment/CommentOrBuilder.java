package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.commons.UserOrBuilder;

import java.util.List;

/**
 * Read view of a comment. Replies come back as a list of Comment, so a single comment can hold a
 * whole reply tree. commentType has an int getter alongside the enum getter, and the int is the
 * number as it came off the wire. Only fromUser and toUser have has-methods; the string fields
 * have no presence check and read as empty when unset. Children are read by index from 0 to
 * getChildCommentsCount() - 1. getChildCount() is a separate getter, and the interface does not
 * tie it to that count.
 */
public interface CommentOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     ** 评论id
     * </pre>
     *
     * @return The id.
     */
    String getId();
    /**
     * <pre>
     ** 评论id
     * </pre>
     *
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

    /**
     * <pre>
     ** 类型
     * </pre>
     *
     * @return The enum numeric value on the wire for commentType.
     */
    int getCommentTypeValue();
    /**
     * <pre>
     ** 类型
     * </pre>
     *
     * @return The commentType.
     */
    CommentType getCommentType();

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
     ** 顶级评论id
     * </pre>
     *
     * @return The topId.
     */
    String getTopId();
    /**
     * <pre>
     ** 顶级评论id
     * </pre>
     *
     * @return The bytes for topId.
     */
    ByteString
    getTopIdBytes();

    /**
     * <pre>
     ** 回复的评论id
     * </pre>
     *
     * @return The replayId.
     */
    String getReplayId();
    /**
     * <pre>
     ** 回复的评论id
     * </pre>
     *
     * @return The bytes for replayId.
     */
    ByteString
    getReplayIdBytes();

    /**
     * <pre>
     ** 评论产生时间
     * </pre>
     *
     * @return The commentTime.
     */
    long getCommentTime();

    /**
     * <pre>
     **  评论正文
     * </pre>
     *
     * @return The content.
     */
    String getContent();
    /**
     * <pre>
     **  评论正文
     * </pre>
     *
     * @return The bytes for content.
     */
    ByteString
    getContentBytes();

    /**
     * <pre>
     **  评论用户
     * </pre>
     *
     * @return Whether the fromUser field is set.
     */
    boolean hasFromUser();
    /**
     * <pre>
     **  评论用户
     * </pre>
     *
     * @return The fromUser.
     */
    User getFromUser();
    /**
     * <pre>
     **  评论用户
     * </pre>
     */
    UserOrBuilder getFromUserOrBuilder();

    /**
     * <pre>
     **  被评论用户
     * </pre>
     *
     * @return Whether the toUser field is set.
     */
    boolean hasToUser();
    /**
     * <pre>
     **  被评论用户
     * </pre>
     *
     * @return The toUser.
     */
    User getToUser();
    /**
     * <pre>
     **  被评论用户
     * </pre>
     */
    UserOrBuilder getToUserOrBuilder();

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
     ** 回复评论列表
     * </pre>
     */
    List<Comment>
    getChildCommentsList();
    /**
     * <pre>
     ** 回复评论列表
     * </pre>
     */
    Comment getChildComments(int index);
    /**
     * <pre>
     ** 回复评论列表
     * </pre>
     */
    int getChildCommentsCount();
    /**
     * <pre>
     ** 回复评论列表
     * </pre>
     */
    List<? extends CommentOrBuilder>
    getChildCommentsOrBuilderList();
    /**
     * <pre>
     ** 回复评论列表
     * </pre>
     */
    CommentOrBuilder getChildCommentsOrBuilder(
            int index);

    /**
     * <pre>
     **  子评论数量
     * </pre>
     *
     * @return The childCount.
     */
    long getChildCount();
}
