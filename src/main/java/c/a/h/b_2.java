package c.a.h;

import c.a.e.g.o;
import c.a.n;

import java.util.concurrent.Callable;

public final class b_2 {

    /**
     * 单独线程类
     */
    static final class h_2 implements Callable<n> {
        public h_2() {}

        @Override
        public n call() {
            return g_2.a;
        }
    }


    static final class b_3 implements Callable<n> {
        public b_3() {}

        @Override
        public n call() {
            return a_2.a;
        }
    }


    static final class c_2 implements Callable<n> {
        public c_2() {}

        @Override
        public n call() {
            return d_2.a;
        }
    }
    static final class f_2 implements Callable<n> {
        public f_2() {}

        @Override
        public n call() {
            return e_2.a;
        }
    }


    public static final n a = c.a.g.a_2.e(new h_2());

    public static final n b = c.a.g.a_2.b(new b_3());

    public static final n c_4 = c.a.g.a_2.c(new c_2());

    public static final n d = o.b();

    public static final n e = c.a.g.a_2.d(new f_2());

    /**
     * The JVM initializes each holder class on first access, so each instance is created at most
     * once, when its Callable first reads it.
     */
    static final class g_2 {
        public static final n a = new c.a.e.g.n();
    }


    static final class a_2 {
        public static final n a = new c.a.e.g.b_2();
    }


    static final class d_2 {
        public static final n a = new c.a.e.g.d_2();
    }

    static final class e_2 {
        public static final n a = new c.a.e.g.e_2();
    }


    /**
     * Each call passes b through c.a.g.a_2 again, and the result is not stored in a field.
     */
    public static n a() {
        return c.a.g.a_2.a(b);
    }

    public static n b() {
        return c.a.g.a_2.b(c_4);
    }

}
