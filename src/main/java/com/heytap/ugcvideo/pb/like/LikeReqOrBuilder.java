/*
 * Read-only view of a like request, shared by the message and its builder: opt and type ints, plus
 * request, topic, video and video uid ids as strings.
 */
package com.heytap.ugcvideo.pb.like;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface LikeReqOrBuilder extends MessageOrBuilder {
    int getOpt();

    String getReqId();

    ByteString getReqIdBytes();

    String getTopicId();

    ByteString getTopicIdBytes();

    int getType();

    String getVideoId();

    ByteString getVideoIdBytes();

    String getVideoUid();

    ByteString getVideoUidBytes();
}
