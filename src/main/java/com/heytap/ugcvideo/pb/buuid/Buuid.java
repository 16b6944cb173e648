package com.heytap.ugcvideo.pb.buuid;

import b.f.b.Z;
import b.f.b.ea;
import b.f.b.ga;
import b.f.b.la;

public final class Buuid {
    public static final Z.a_2 internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor;
    public static final la.f_2 internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_fieldAccessorTable;
    public static final Z.a_2 internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_descriptor;
    public static final la.f_2 internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_fieldAccessorTable;
    public static Z.g_2 descriptor;
    static {
        String[] descriptorData = {""};
        Z.g_2.a_2 assigner = new Z.g_2.a_2() {
            @Override
            public ea assignDescriptors(Z.g_2 root) {
                Buuid.descriptor = root;
                return null;
            }
        };
        Z.g_2.a(descriptorData, new Z.g_2[0], assigner);
        internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_descriptor = (Z.a_2) getDescriptor().k().get(0);
        internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_fieldAccessorTable = new la.f_2(internal_static_com_heytap_ugcvideo_pb_buuid_BuuidReq_descriptor, new String[]{"Token", "SessionId", "Uuid", "Duid"});
        internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor = (Z.a_2) getDescriptor().k().get(1);
        internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_fieldAccessorTable = new la.f_2(internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor, new String[]{"", "SessionId", "Nickname", "Avatar", "UserType", "Source", "Username", "Buuid", "RegisterAt"});
    }

    public static void registerAllExtensions(ga registry) {
    }

    public static void registerAllExtensions(ea registry) {
        registerAllExtensions((ga) registry);
    }

    public static Z.g_2 getDescriptor() {
        return descriptor;
    }
}
