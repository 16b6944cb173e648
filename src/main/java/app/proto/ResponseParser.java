/*
 * Protobuf parser for Response that builds each response by passing the coded input stream and
 * extension registry straight to Response's stream constructor.
 */
package app.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

public final class ResponseParser extends AbstractParser<Response> {
    @Override
    public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new Response(input, extensionRegistry, null);
    }
}
