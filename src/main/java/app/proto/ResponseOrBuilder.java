/*
 * Read access to a response's register ID and user ID, each as a string or as raw bytes.
 */
package app.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ResponseOrBuilder extends MessageOrBuilder {
    String getRegisterId();

    com.google.protobuf.ByteString getRegisterIdBytes();

    String getUserId();

    com.google.protobuf.ByteString getUserIdBytes();
}
