package com.heytap.ugcvideo.pb;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * File descriptors of the app's .proto files (src/main/proto), read from the descriptor set that protoc writes into
 * the build (protos.desc beside this class). The outer classes of the tree (UGCResult, Buuid, CommentBean,
 * app.proto.ProtoDescriptors) take their descriptor from here; each dependency is the descriptor of its own outer
 * class (Common, AnyProto, ...), so a message type has one descriptor in the whole app.
 */
public final class ProtoSchema {

    public static Map<String, DescriptorProtos.FileDescriptorProto> files;

    /**
     * @param name the .proto file's path under src/main/proto, e.g. "com/heytap/ugcvideo/pb/ugc_result.proto"
     */
    public static Descriptors.FileDescriptor file(String name) {
        try {
            DescriptorProtos.FileDescriptorProto proto = proto(name);
            List<String> dependencies = proto.getDependencyList();
            Descriptors.FileDescriptor[] deps = new Descriptors.FileDescriptor[dependencies.size()];
            for (int i = 0; i < deps.length; i++) {
                DescriptorProtos.FileOptions options = proto(dependencies.get(i)).getOptions();
                Class<?> outer = Class.forName(options.getJavaPackage() + "." + options.getJavaOuterClassname());
                deps[i] = (Descriptors.FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
            }
            return Descriptors.FileDescriptor.buildFrom(proto, deps);
        } catch (Exception e) {
            throw new IllegalStateException("proto schema " + name, e);
        }
    }

    public static synchronized DescriptorProtos.FileDescriptorProto proto(String name) throws Exception {
        if (files == null) {
            files = new HashMap<>();
            try (InputStream in = ProtoSchema.class.getResourceAsStream("protos.desc")) {
                for (DescriptorProtos.FileDescriptorProto file : DescriptorProtos.FileDescriptorSet.parseFrom(in).getFileList()) {
                    files.put(file.getName(), file);
                }
            }
        }
        DescriptorProtos.FileDescriptorProto proto = files.get(name);
        if (proto == null) {
            throw new IllegalArgumentException("no such .proto file: " + name);
        }
        return proto;
    }

    /**
     * The accessor name protoc writes into a FieldAccessorTable for field {@code index} of {@code type} (its name in
     * camel case with a capital first letter), for the tables whose given name is blank.
     */
    public static String accessorName(Descriptors.Descriptor type, int index) {
        StringBuilder name = new StringBuilder();
        boolean upper = true;
        for (char c : type.getFields().get(index).getName().toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }
}
