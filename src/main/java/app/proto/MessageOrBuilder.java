package app.proto;

public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
