package app.proto;

import b.f.b.Z;
import b.f.b.ea;

public final class DescriptorAssigner implements Z.g_2.a_2 {
    @Override
    public ea assignDescriptors(Z.g_2 root) {
        ProtoDescriptors.setDescriptor(root);
        return null;
    }
}
