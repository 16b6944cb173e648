/*
 * Read-only view of the video part of an apply request, shared by the message and its builder. It
 * is separate from the commons VideoOrBuilder and has its own fields, including a video key and a
 * has-cover flag.
 */
package com.heytap.ugcvideo.pb.postvideo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface VideoOrBuilder extends MessageOrBuilder {
    int getDuration();

    boolean getHasCover();

    String getTitle();

    ByteString getTitleBytes();

    int getVideoHeight();

    String getVideoKey();

    ByteString getVideoKeyBytes();

    int getVideoSize();

    int getVideoWidth();
}
