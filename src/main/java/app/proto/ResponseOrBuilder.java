package app.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ResponseOrBuilder extends MessageOrBuilder {
}
