/*
 * Read-only view of one page of feed videos, shared by the FeedVideo message and its builder: a
 * FatVideo list plus the current count, last start, total count and has-next fields.
 */
package com.heytap.ugcvideo.pb.commons;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface FeedVideoOrBuilder extends MessageOrBuilder {
    long getCurrentCount();

    /**
     * The index-based getters address the same list as getFatVideosList, and the index runs from 0
     * to getFatVideosCount() minus one.
     */
    FatVideo getFatVideos(int index);

    int getFatVideosCount();

    List<FatVideo> getFatVideosList();

    FatVideoOrBuilder getFatVideosOrBuilder(int index);

    List<? extends FatVideoOrBuilder> getFatVideosOrBuilderList();

    boolean getHasNext();

    long getLastStart();

    long getTotalCount();
}
