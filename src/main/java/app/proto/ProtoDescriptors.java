package app.proto;

import b.f.b.Z;
import b.f.b.la;

public final class ProtoDescriptors {
    public static Z.g_2 fileDescriptor;
    public static final Z.a_2 registerDescriptor;
    public static final la.f_2 registerFieldAccessor;
    public static final Z.a_2 userDescriptor;
    public static final la.f_2 userFieldAccessor;

    public static Z.g_2 setDescriptor(Z.g_2 descriptor) {
        fileDescriptor = descriptor;
        return descriptor;
    }

    // Builds the file descriptor first, then the accessor tables of its two message types.
    static {
        String[] descriptorData = {""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        Z.g_2.a(descriptorData, new Z.g_2[0], assigner);
        registerDescriptor = (Z.a_2) getDescriptor().k().get(0);
        registerFieldAccessor = new la.f_2(registerDescriptor, new String[]{"RegisterId"});
        userDescriptor = (Z.a_2) getDescriptor().k().get(1);
        userFieldAccessor = new la.f_2(userDescriptor, new String[]{"RegisterId", "UserId"});
    }

    public static Z.g_2 getDescriptor() {
        return fileDescriptor;
    }
}
