/*
 * Holds the protobuf file descriptor for the app proto schema, along with the descriptors and
 * field accessor tables for its Message and Response types. When the class loads, the static block
 * fetches the schema file and routes it through DescriptorAssigner, which stores it here via
 * setDescriptor. It then reads message types 0 and 1 from that descriptor and builds each accessor
 * table from the camel-case field names its type exposes.
 */
package app.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class ProtoDescriptors {
    /**
     * Left non-final because it is assigned through setDescriptor during static initialisation
     * rather than directly.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor internal_static_app_proto_Message_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_app_proto_Message_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_app_proto_Response_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_app_proto_Response_fieldAccessorTable;

    public static Descriptors.FileDescriptor setDescriptor(Descriptors.FileDescriptor descriptor) {
        fileDescriptor = descriptor;
        return descriptor;
    }

    // Builds the file descriptor first, then the accessor tables of its two message types.
    static {
        String[] descriptorData = {""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        // Must run before the getMessageTypes reads below, since getDescriptor only returns what
        // setDescriptor stored during this call.
        assigner.assignDescriptors(com.heytap.ugcvideo.pb.ProtoSchema.file("app/proto/app_proto.proto"));
        // Index 0 is Message and index 1 is Response, following the order in which the schema
        // declares them.
        internal_static_app_proto_Message_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_app_proto_Message_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_app_proto_Message_descriptor, new String[]{"RegisterId"});
        internal_static_app_proto_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        // Names are listed in field order and must match the schema's fields, because the table
        // resolves accessor methods from them.
        internal_static_app_proto_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_app_proto_Response_descriptor, new String[]{"RegisterId", "UserId"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
