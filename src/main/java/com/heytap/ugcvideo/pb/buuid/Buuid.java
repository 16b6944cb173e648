/*
 * Builds the protobuf file descriptor for buuid.proto once, when the class loads, and publishes
 * descriptors and reflection accessor tables for the BuuidReq and BuuidInfo messages. The root is
 * stored through the assigner before any message type is looked up. Each type is then fetched by
 * its position in the file.
 */
package com.heytap.ugcvideo.pb.buuid;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class Buuid {
    public static final Descriptors.Descriptor internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_fieldAccessorTable;
    public static Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Buuid.descriptor = root;
                return null;
            }
        };
        // Sets descriptor first, because every lookup below goes through getDescriptor and would
        // fail on a null root.
        assigner.assignDescriptors(com.heytap.ugcvideo.pb.ProtoSchema.file("com/heytap/ugcvideo/pb/buuid/buuid.proto"));
        // BuuidReq is at index 0 and BuuidInfo at index 1, matching message order in the proto
        // file. Swapping the indices would bind each table to the wrong type.
        internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_descriptor, new String[]{"Token", "SessionId", "Uuid", "Duid"});
        internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        // There are nine names, one per BuuidInfo field in order, matching getters such as
        // getNickname. The first name is taken from ProtoSchema.accessorName for field 0 rather
        // than written out.
        internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor, new String[]{com.heytap.ugcvideo.pb.ProtoSchema.accessorName(internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor, 0), "SessionId", "Nickname", "Avatar", "UserType", "Source", "Username", "Buuid", "RegisterAt"});
    }

    /**
     * Adds nothing to the registry. The ExtensionRegistry overload below widens its argument and
     * delegates here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
