/*
 * Read-only view of one page of like reminders, shared by the message and its builder: the
 * AggLikeRemind list, a has-next flag and a read offset id string.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface LikeRemindRespOrBuilder extends MessageOrBuilder {
    AggLikeRemind getAgglikeRemind(int index);

    int getAgglikeRemindCount();

    List<AggLikeRemind> getAgglikeRemindList();

    AggLikeRemindOrBuilder getAgglikeRemindOrBuilder(int index);

    List<? extends AggLikeRemindOrBuilder> getAgglikeRemindOrBuilderList();

    boolean getHasNext();

    String getReadOffsetId();

    ByteString getReadOffsetIdBytes();
}
