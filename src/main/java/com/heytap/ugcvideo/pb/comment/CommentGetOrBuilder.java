/*
 * Read accessors shared by CommentGet and its Builder, so callers can read the comments and order
 * type from either one.
 */
package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface CommentGetOrBuilder extends MessageOrBuilder {
    Comment getComments(int i);

    int getCommentsCount();

    List<Comment> getCommentsList();

    CommentOrBuilder getCommentsOrBuilder(int i);

    List<? extends CommentOrBuilder> getCommentsOrBuilderList();

    OrderType getOrderType();

    int getOrderTypeValue();
}
