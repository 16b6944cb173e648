/*
 * Read-only view of a video's statistics, shared by the message and its builder: comment, like and
 * paly counts as longs, plus like and follow flags.
 */
package com.heytap.ugcvideo.pb.commons;

import com.google.protobuf.MessageOrBuilder;

public interface StatisticsOrBuilder extends MessageOrBuilder {
    long getCommentCount();

    boolean getIsFollow();

    boolean getIsLike();

    long getLikeCount();

    long getPalyCount();
}
