/*
 * Read-only view of BuuidInfo fields, shared by the message and its builder. Each string field has
 * a paired getter for its raw bytes.
 */
package com.heytap.ugcvideo.pb.buuid;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BuuidInfoOrBuilder extends MessageOrBuilder {
    String getAvatar();

    /**
     * Each Bytes getter returns its string field encoded as a UTF-8 ByteString.
     */
    ByteString getAvatarBytes();

    long getBuuid();

    String getId();

    ByteString getIdBytes();

    String getNickname();

    ByteString getNicknameBytes();

    int getRegisterAt();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getSource();

    ByteString getSourceBytes();

    int getUserType();

    String getUsername();

    ByteString getUsernameBytes();
}
