/*
 * Read-only view of one comment reminder, shared by the message and its builder: its id, its
 * creation time as a string, the commons User, the CommentInfo and the target, which is typed by
 * TargetType.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.commons.UserOrBuilder;

public interface CommentRemindOrBuilder extends MessageOrBuilder {
    CommentInfo getCommentInfo();

    CommentInfoOrBuilder getCommentInfoOrBuilder();

    String getCreateAt();

    ByteString getCreateAtBytes();

    String getId();

    ByteString getIdBytes();

    TargetType getTargetType();

    int getTargetTypeValue();

    TargetVideo getTargetVideo();

    TargetVideoOrBuilder getTargetVideoOrBuilder();

    User getUser();

    UserOrBuilder getUserOrBuilder();

    /**
     * The three message fields each have a has-method, so a reader can tell a set user, comment
     * info or target video from an unset one.
     */
    boolean hasCommentInfo();

    boolean hasTargetVideo();

    boolean hasUser();
}
