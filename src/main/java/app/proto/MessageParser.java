package app.proto;

import b.f.b.c_2;
import b.f.b.ga;
import b.f.b.o;

public final class MessageParser extends c_2<Message> {
    @Override
    public Message parsePartialFrom(o input, ga extensionRegistry) {
        return new Message(input, extensionRegistry, null);
    }
}
