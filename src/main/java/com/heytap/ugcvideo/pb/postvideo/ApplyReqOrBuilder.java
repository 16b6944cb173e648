/*
 * Read-only view of a post-video apply request, shared by the message and its builder: request id,
 * location, a coordinate list, topics and an optional postvideo Video.
 */
package com.heytap.ugcvideo.pb.postvideo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.commons.TopicOrBuilder;

import java.util.List;

public interface ApplyReqOrBuilder extends MessageOrBuilder {
    /**
     * Latitude and longitude travel as one repeated double list, read by index, by count, or as a
     * whole list of boxed Doubles.
     */
    double getLatitudeLongitude(int index);

    int getLatitudeLongitudeCount();

    List<Double> getLatitudeLongitudeList();

    String getLocation();

    ByteString getLocationBytes();

    String getReqId();

    ByteString getReqIdBytes();

    Topic getTopics(int index);

    int getTopicsCount();

    List<Topic> getTopicsList();

    TopicOrBuilder getTopicsOrBuilder(int index);

    List<? extends TopicOrBuilder> getTopicsOrBuilderList();

    Video getVideo();

    VideoOrBuilder getVideoOrBuilder();

    boolean hasVideo();
}
