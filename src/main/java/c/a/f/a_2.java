package c.a.f;

import c.a.m;

public abstract class a_2<T> implements m<T> {

    public c.a.b.b_2 a;


    public a_2() {}


    /**
     * Called once the upstream disposable has been accepted.
     */
    public void c() {
    }


    @Override
    public final void a(c.a.b.b_2 next) {
        // Only when this check accepts next is the slot replaced and c() run.
        if (c.a.e.h.a_2.a(this.a, next, getClass())) {
            this.a = next;
            c();
        }
    }


    /**
     * Disposes the upstream and marks the slot as disposed.
     */
    public final void a() {
        c.a.b.b_2 current = a;
        // The slot reads DISPOSED before the old value's dispose() runs.
        a = c.a.e.a.b_2.DISPOSED;
        current.dispose();
    }

}
