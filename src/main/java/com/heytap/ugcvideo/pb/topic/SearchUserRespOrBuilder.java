/*
 * Read-only view of one search result page, shared by the message and its builder. It holds
 * commons Topic entries with count, current page, page size and a long total count.
 */
package com.heytap.ugcvideo.pb.topic;

import com.google.protobuf.MessageOrBuilder;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.commons.TopicOrBuilder;

import java.util.List;

public interface SearchUserRespOrBuilder extends MessageOrBuilder {
    int getCount();

    int getCurrentPage();

    int getPageSize();

    Topic getTopics(int index);

    int getTopicsCount();

    List<Topic> getTopicsList();

    com.heytap.ugcvideo.pb.commons.TopicOrBuilder getTopicsOrBuilder(int index);

    List<? extends com.heytap.ugcvideo.pb.commons.TopicOrBuilder> getTopicsOrBuilderList();

    long getTotalCount();
}
