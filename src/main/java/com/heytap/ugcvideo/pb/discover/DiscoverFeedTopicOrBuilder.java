/*
 * Read-only view of one page of discover topics, shared by the message and its builder: the
 * DiscoverTopic list plus the paging fields. Unlike FeedVideo, the current count here is an int.
 */
package com.heytap.ugcvideo.pb.discover;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface DiscoverFeedTopicOrBuilder extends MessageOrBuilder {
    int getCurrentCount();

    DiscoverTopic getDiscoverTopics(int index);

    int getDiscoverTopicsCount();

    List<DiscoverTopic> getDiscoverTopicsList();

    DiscoverTopicOrBuilder getDiscoverTopicsOrBuilder(int index);

    List<? extends DiscoverTopicOrBuilder> getDiscoverTopicsOrBuilderList();

    boolean getHasNext();

    long getLastStart();
}
