/*
 * Read-only view of a topic, shared by the Topic message and its builder: a topic id, a name and a
 * fever count, with each string field also readable as a ByteString.
 */
package com.heytap.ugcvideo.pb.commons;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface TopicOrBuilder extends MessageOrBuilder {
    long getFever();

    String getName();

    ByteString getNameBytes();

    String getTopicId();

    ByteString getTopicIdBytes();
}
