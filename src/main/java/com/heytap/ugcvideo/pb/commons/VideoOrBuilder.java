/*
 * Read-only view of a video, shared by the commons Video message and its builder: id, title,
 * state, duration, size and cover and video dimensions, plus three repeated URL lists.
 */
package com.heytap.ugcvideo.pb.commons;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public interface VideoOrBuilder extends MessageOrBuilder {
    int getCoverHeight();

    /**
     * The cover, dynamic cover and video address URL lists are each read the same way: by index
     * from 0 to count minus one, as a whole list, or per item as bytes.
     */
    String getCoverUrls(int index);

    ByteString getCoverUrlsBytes(int index);

    int getCoverUrlsCount();

    ProtocolStringList getCoverUrlsList();

    int getCoverWidth();

    int getDuration();

    String getDynamicCoverUrls(int index);

    ByteString getDynamicCoverUrlsBytes(int index);

    int getDynamicCoverUrlsCount();

    ProtocolStringList getDynamicCoverUrlsList();

    String getId();

    ByteString getIdBytes();

    int getState();

    String getTitle();

    ByteString getTitleBytes();

    String getVideoAddrUrls(int index);

    ByteString getVideoAddrUrlsBytes(int index);

    int getVideoAddrUrlsCount();

    ProtocolStringList getVideoAddrUrlsList();

    int getVideoHeight();

    int getVideoSize();

    int getVideoWeight();
}
