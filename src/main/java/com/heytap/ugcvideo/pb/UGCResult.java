package com.heytap.ugcvideo.pb;

import b.f.b.Z;
import b.f.b.ea;
import b.f.b.ga;
import b.f.b.j;
import b.f.b.la;

public final class UGCResult {
    public static final Z.a_2 internal_static_com_heytap_ugcvideo_pb_UGCResp_descriptor;
    public static final la.f_2 internal_static_com_heytap_ugcvideo_pb_UGCResp_fieldAccessorTable;
    public static Z.g_2 descriptor;
    static {
        String[] descriptorData = {""};
        Z.g_2.a_2 assigner = new Z.g_2.a_2() {
            @Override
            public ea assignDescriptors(Z.g_2 root) {
                UGCResult.descriptor = root;
                return null;
            }
        };
        Z.g_2.a(descriptorData, new Z.g_2[0], assigner);
        internal_static_com_heytap_ugcvideo_pb_UGCResp_descriptor = (Z.a_2) getDescriptor().k().get(0);
        internal_static_com_heytap_ugcvideo_pb_UGCResp_fieldAccessorTable = new la.f_2(internal_static_com_heytap_ugcvideo_pb_UGCResp_descriptor, new String[]{"CodeStatus", "Msg", "Data", "ReqId"});
        j.a();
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
