/*
 * Read-only view of notice counts, shared by the message and its builder: annouce, comment, like
 * and total counts, all longs.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.MessageOrBuilder;

public interface NoticeCountRespOrBuilder extends MessageOrBuilder {
    long getAnnouceCount();

    long getCommentCount();

    long getLikeCount();

    long getTotalCount();
}
