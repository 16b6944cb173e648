package app.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class ProtoDescriptors {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor registerDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable registerFieldAccessor;
    public static final Descriptors.Descriptor userDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable userFieldAccessor;

    public static Descriptors.FileDescriptor setDescriptor(Descriptors.FileDescriptor descriptor) {
        fileDescriptor = descriptor;
        return descriptor;
    }

    // Builds the file descriptor first, then the accessor tables of its two message types.
    static {
        String[] descriptorData = {""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        registerDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        registerFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(registerDescriptor, new String[]{"RegisterId"});
        userDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        userFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(userDescriptor, new String[]{"RegisterId", "UserId"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
