/*
 * Read-only view of the apply response, shared by the message and its builder: a video id, a video
 * data string, and two repeated string lists, ip and url.
 */
package com.heytap.ugcvideo.pb.postvideo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public interface ApplyRespOrBuilder extends MessageOrBuilder {
    String getIp(int index);

    ByteString getIpBytes(int index);

    int getIpCount();

    ProtocolStringList getIpList();

    String getUrl(int index);

    ByteString getUrlBytes(int index);

    int getUrlCount();

    ProtocolStringList getUrlList();

    String getVideoData();

    ByteString getVideoDataBytes();

    String getVideoId();

    ByteString getVideoIdBytes();
}
