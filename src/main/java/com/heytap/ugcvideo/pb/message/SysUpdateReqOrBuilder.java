/*
 * Read-only view of a SysUpdateReq, shared by the message and its builder: one string field,
 * getSId.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface SysUpdateReqOrBuilder extends MessageOrBuilder {
    String getSId();

    ByteString getSIdBytes();
}
