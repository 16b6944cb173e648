package com.heytap.ugcvideo.pb.buuid;

import b.f.b.m;
import b.f.b.za;

public interface BuuidInfoOrBuilder extends za {
    String getAvatar();

    m getAvatarBytes();

    long getBuuid();

    String getId();

    m getIdBytes();

    String getNickname();

    m getNicknameBytes();

    int getRegisterAt();

    String getSessionId();

    m getSessionIdBytes();

    String getSource();

    m getSourceBytes();

    int getUserType();

    String getUsername();

    m getUsernameBytes();
}
