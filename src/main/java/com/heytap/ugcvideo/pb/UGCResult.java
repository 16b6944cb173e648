/*
 * Builds the protobuf file descriptor for ugc_result.proto once, when the class loads, and exposes
 * the UGCResp message descriptor and its reflection accessor table. The root descriptor is stored
 * through the assigner and then read back through getDescriptor, so these steps must stay in this
 * order.
 */
package com.heytap.ugcvideo.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AnyProto;
import com.google.protobuf.GeneratedMessageV3;

public final class UGCResult {
    public static final Descriptors.Descriptor internal_static_com_heytap_ugcvideo_pb_UGCResp_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_UGCResp_fieldAccessorTable;
    public static Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UGCResult.descriptor = root;
                return null;
            }
        };
        // Must run first: getDescriptor returns the field this assigner sets, so before this call
        // it is null and the next statement would throw. The assigner's null return value is not
        // used.
        assigner.assignDescriptors(ProtoSchema.file("com/heytap/ugcvideo/pb/ugc_result.proto"));
        internal_static_com_heytap_ugcvideo_pb_UGCResp_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // The names follow the message's field order, and reflection pairs each one with accessors
        // such as getCodeStatus, so they must stay aligned with UGCResp's fields.
        internal_static_com_heytap_ugcvideo_pb_UGCResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_heytap_ugcvideo_pb_UGCResp_descriptor, new String[]{"CodeStatus", "Msg", "Data", "ReqId"});
        AnyProto.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
