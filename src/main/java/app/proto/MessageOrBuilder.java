package app.proto;

import b.f.b.za;

public interface MessageOrBuilder extends za {
}
