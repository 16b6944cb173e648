/*
 * Read-only view of likes grouped on one target, shared by the message and its builder: a list of
 * LikeBaseRemind entries and the target, which is either a comment or a video.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface AggLikeRemindOrBuilder extends MessageOrBuilder {
    LikeBaseRemind getLikeBaseRemind(int index);

    int getLikeBaseRemindCount();

    List<LikeBaseRemind> getLikeBaseRemindList();

    LikeBaseRemindOrBuilder getLikeBaseRemindOrBuilder(int index);

    List<? extends LikeBaseRemindOrBuilder> getLikeBaseRemindOrBuilderList();

    Comment getTargetComment();

    CommentOrBuilder getTargetCommentOrBuilder();

    /**
     * The target type is given both as the TargetType enum and as its raw int value.
     * hasTargetComment and hasTargetVideo tell whether each target message is set.
     */
    TargetType getTargetType();

    int getTargetTypeValue();

    TargetVideo getTargetVideo();

    TargetVideoOrBuilder getTargetVideoOrBuilder();

    boolean hasTargetComment();

    boolean hasTargetVideo();
}
