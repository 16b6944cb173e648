/*
 * Read-only view of a comment, shared by the Comment message and its builder: just its text and
 * its id.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CommentOrBuilder extends MessageOrBuilder {
    String getComment();

    ByteString getCommentBytes();

    String getCommentId();

    ByteString getCommentIdBytes();
}
