/*
 * Read access to a message's register ID, both as a string and as raw bytes.
 */
package app.proto;

public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getRegisterId();

    com.google.protobuf.ByteString getRegisterIdBytes();
}
