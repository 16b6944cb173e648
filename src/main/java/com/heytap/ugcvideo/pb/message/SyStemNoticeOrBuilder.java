/*
 * Read-only view of one SyStemNotice, shared by the message and its builder: id, creation time and
 * msg strings, a read flag and an optional commons User checked with hasUser.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.commons.UserOrBuilder;

public interface SyStemNoticeOrBuilder extends MessageOrBuilder {
    String getCreateAt();

    ByteString getCreateAtBytes();

    String getId();

    ByteString getIdBytes();

    boolean getIsRead();

    String getMsg();

    ByteString getMsgBytes();

    User getUser();

    UserOrBuilder getUserOrBuilder();

    boolean hasUser();
}
