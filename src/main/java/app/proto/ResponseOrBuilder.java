package app.proto;

import b.f.b.za;

public interface ResponseOrBuilder extends za {
}
