/*
 * Hands a built file descriptor to ProtoDescriptors, which stores it as the shared static
 * descriptor, and returns null instead of an extension registry.
 */
package app.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ProtoDescriptors.setDescriptor(root);
        return null;
    }
}
