/*
 * Builds, once and at class load, the protobuf descriptors and reflection accessor tables for four
 * comment message types. The static initializer gets the file descriptor from ProtoSchema.file and
 * stores it through an assigner callback. It then takes message types 0 to 3 by position and pairs
 * each with a FieldAccessorTable. getDescriptor returns the stored file descriptor, so the
 * assignment must run before any of the lookups that call it.
 */
package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import com.heytap.ugcvideo.pb.commons.Common;

public final class CommentBean {
    /**
     * Not final because the assigner callback sets it; it is null until the static initializer has
     * run.
     */
    public static Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_comment_Comment_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_fieldAccessorTable;

    static {
        // Stores the built file descriptor so the message descriptors below can be read from it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner descriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                // Every later getDescriptor() call in the initializer reads this value.
                CommentBean.descriptor = fileDescriptor;
                // Returning null means no extension registry is supplied for this file.
                return null;
            }
        };
        descriptorAssigner.assignDescriptors(com.heytap.ugcvideo.pb.ProtoSchema.file("com/heytap/ugcvideo/pb/comment/comment.proto"));
        // Message types are taken by position in the file, so reordering messages in the schema
        // would bind the wrong descriptor here.
        internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_heytap_ugcvideo_pb_comment_Comment_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor,
                new String[]{com.heytap.ugcvideo.pb.ProtoSchema.accessorName(internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor, 0), "VideoId", "TopId", "CommentId", "ReplayId", "Content", "FromUser", "CommentType",
                "ToUser", "CommentTime", "ChildComments", "ChildCount"});
        internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor,
                new String[]{"Comments", "OrderType"});
        internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor,
                new String[]{"VideoId", "CommentId", "LastCommentTime", "LastLikeNumber", "OrderType", "QueryType",
                "PageCount"});
        // Index 3 is the fourth message type in the file.
        internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes()
                .get(3);
        internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor,
                new String[]{"VideoId", "CommentId",
                com.heytap.ugcvideo.pb.ProtoSchema.accessorName(internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor, 2), "CommentTime"});
        // Calling a static method forces Common's class, and so its static initializer, to load
        // along with this one.
        Common.getDescriptor();
    }

    /**
     * The body is empty, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the lite overload, so both overloads behave the same.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
