/*
 * Read-only view of one page of comment reminders, shared by the message and its builder: the
 * CommentRemind list, a has-next flag and a read offset id.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface CommentRemindRespOrBuilder extends MessageOrBuilder {
    CommentRemind getCommentReminds(int index);

    int getCommentRemindsCount();

    List<CommentRemind> getCommentRemindsList();

    CommentRemindOrBuilder getCommentRemindsOrBuilder(int index);

    List<? extends CommentRemindOrBuilder> getCommentRemindsOrBuilderList();

    boolean getHasNext();

    /**
     * The read offset id is a string, and it is also readable as a ByteString.
     */
    String getReadOffsetId();

    ByteString getReadOffsetIdBytes();
}
