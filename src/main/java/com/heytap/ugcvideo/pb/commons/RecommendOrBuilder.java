/*
 * Read-only view of a Recommend message or its builder, holding one algorithm type string that can
 * also be read as a ByteString.
 */
package com.heytap.ugcvideo.pb.commons;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RecommendOrBuilder extends MessageOrBuilder {
    String getAlgorithmType();

    ByteString getAlgorithmTypeBytes();
}
