/*
 * Read-only view of a notice list request, shared by the message and its builder: a last id and a
 * last create time, both strings.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NoticeListReqOrBuilder extends MessageOrBuilder {
    String getLastCreateAt();

    ByteString getLastCreateAtBytes();

    String getLastId();

    ByteString getLastIdBytes();
}
