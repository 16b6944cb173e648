package app.proto;

import b.f.b.c_2;
import b.f.b.ga;
import b.f.b.o;

public final class ResponseParser extends c_2<Response> {
    @Override
    public Response parsePartialFrom(o input, ga extensionRegistry) {
        return new Response(input, extensionRegistry, null);
    }
}
