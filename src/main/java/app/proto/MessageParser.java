/*
 * Protobuf parser for Message that builds each message by passing the coded input stream and
 * extension registry straight to Message's stream constructor.
 */
package app.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

public final class MessageParser extends AbstractParser<Message> {
    @Override
    public Message parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new Message(input, extensionRegistry, null);
    }
}
