package com.heytap.ugcvideo.pb.comment;

import b.f.b.Z;
import b.f.b.ea;
import b.f.b.ga;
import b.f.b.la;

import com.heytap.ugcvideo.pb.commons.Common;

public final class CommentBean {
    public static Z.g_2 descriptor;
    public static final Z.a_2 internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor;
    public static final la.f_2 internal_static_com_heytap_ugcvideo_pb_comment_Comment_fieldAccessorTable;
    public static final Z.a_2 internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor;
    public static final la.f_2 internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_fieldAccessorTable;
    public static final Z.a_2 internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor;
    public static final la.f_2 internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_fieldAccessorTable;
    public static final Z.a_2 internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor;
    public static final la.f_2 internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_fieldAccessorTable;

    static {
        // Stores the built file descriptor so the message descriptors below can be read from it.
        Z.g_2.a_2 descriptorAssigner = new Z.g_2.a_2() {
            @Override
            public ea assignDescriptors(Z.g_2 fileDescriptor) {
                CommentBean.descriptor = fileDescriptor;
                return null;
            }
        };
        Z.g_2.a(new String[]{""}, new Z.g_2[]{}, descriptorAssigner);
        internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor = (Z.a_2) getDescriptor().k().get(0);
        internal_static_com_heytap_ugcvideo_pb_comment_Comment_fieldAccessorTable = new la.f_2(
                internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor,
                new String[]{"", "VideoId", "TopId", "CommentId", "ReplayId", "Content", "FromUser", "CommentType",
                "ToUser", "CommentTime", "ChildComments", "ChildCount"});
        internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor = (Z.a_2) getDescriptor().k().get(1);
        internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_fieldAccessorTable = new la.f_2(
                internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor,
                new String[]{"Comments", "OrderType"});
        internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor = (Z.a_2) getDescriptor().k().get(2);
        internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_fieldAccessorTable = new la.f_2(
                internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor,
                new String[]{"VideoId", "CommentId", "LastCommentTime", "LastLikeNumber", "OrderType", "QueryType",
                "PageCount"});
        internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor = (Z.a_2) getDescriptor().k()
                .get(3);
        internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_fieldAccessorTable = new la.f_2(
                internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor,
                new String[]{"VideoId", "CommentId", "", "CommentTime"});
        Common.getDescriptor();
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
