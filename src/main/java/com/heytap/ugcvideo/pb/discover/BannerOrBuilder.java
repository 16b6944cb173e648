/*
 * Read-only view of one discover banner, shared by the message and its builder: a photo string, a
 * url string and an int type.
 */
package com.heytap.ugcvideo.pb.discover;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BannerOrBuilder extends MessageOrBuilder {
    String getPhoto();

    ByteString getPhotoBytes();

    int getType();

    String getUrl();

    ByteString getUrlBytes();
}
