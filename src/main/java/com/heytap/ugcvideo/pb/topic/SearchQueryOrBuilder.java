/*
 * Read-only view of a search query, shared by the message and its builder: the query string plus a
 * page number and a page size.
 */
package com.heytap.ugcvideo.pb.topic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface SearchQueryOrBuilder extends MessageOrBuilder {
    int getPageNo();

    int getPageSize();

    String getQuery();

    ByteString getQueryBytes();
}
