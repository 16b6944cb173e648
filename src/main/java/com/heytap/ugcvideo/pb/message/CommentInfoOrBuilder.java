/*
 * Read-only view of a comment's details, shared by the message and its builder: the comment text
 * and id, its top-level comment id, its video id, a state int and the reply time as a string.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CommentInfoOrBuilder extends MessageOrBuilder {
    String getComment();

    ByteString getCommentBytes();

    String getCommentId();

    ByteString getCommentIdBytes();

    String getReplyTime();

    ByteString getReplyTimeBytes();

    int getState();

    String getTopLevelCommentId();

    ByteString getTopLevelCommentIdBytes();

    String getVideoId();

    ByteString getVideoIdBytes();
}
