/*
 * Read-only view of a feedback request, shared by the message and its builder: business type and
 * feedback id ints, the feedback content, and topic, video and video uid strings.
 */
package com.heytap.ugcvideo.pb.report;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FeedBackReqOrBuilder extends MessageOrBuilder {
    int getBusinessType();

    String getFeedbackContent();

    ByteString getFeedbackContentBytes();

    int getFeedbackId();

    String getTopicId();

    ByteString getTopicIdBytes();

    String getVideoId();

    ByteString getVideoIdBytes();

    String getVideoUid();

    ByteString getVideoUidBytes();
}
