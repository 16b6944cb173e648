/*
 * Read-only view of a log report request, shared by the message and its builder: the log text, a
 * sub type, a request id and the topic and video ids that were playing.
 */
package com.heytap.ugcvideo.pb.report;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface LogReqOrBuilder extends MessageOrBuilder {
    String getLog();

    ByteString getLogBytes();

    String getPlayTopicId();

    ByteString getPlayTopicIdBytes();

    String getPlayVideoId();

    ByteString getPlayVideoIdBytes();

    String getReqId();

    ByteString getReqIdBytes();

    String getSubType();

    ByteString getSubTypeBytes();
}
