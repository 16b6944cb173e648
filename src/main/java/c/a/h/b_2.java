/*
 * Creates the five shared RxJava schedulers when the class is first initialised, and hands out the
 * computation and I/O ones through the plugin hooks on each call. Each Callable reads a field of a
 * nested holder class, so that holder's scheduler is built only when RxJavaPlugins invokes the
 * Callable during the static field initialisers below. The trampoline field skips RxJavaPlugins
 * and takes the library's shared instance.
 */
package c.a.h;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class b_2 {

    /**
     * 单独线程类
     */
    static final class h_2 implements Callable<Scheduler> {
        public h_2() {}

        @Override
        public Scheduler call() {
            return g_2.a;
        }
    }


    static final class b_3 implements Callable<Scheduler> {
        public b_3() {}

        @Override
        public Scheduler call() {
            return a_2.a;
        }
    }


    static final class c_2 implements Callable<Scheduler> {
        public c_2() {}

        @Override
        public Scheduler call() {
            return d_2.a;
        }
    }
    static final class f_2 implements Callable<Scheduler> {
        public f_2() {}

        @Override
        public Scheduler call() {
            return e_2.a;
        }
    }


    /**
     * If RxJavaPlugins has an init handler installed, the handler gets the Callable instead of its
     * default result and may return its own scheduler; whichever scheduler comes back stays fixed
     * in this field.
     */
    public static final Scheduler a = RxJavaPlugins.initSingleScheduler(new h_2());

    public static final Scheduler b = RxJavaPlugins.initComputationScheduler(new b_3());

    public static final Scheduler c_4 = RxJavaPlugins.initIoScheduler(new c_2());

    public static final Scheduler d = TrampolineScheduler.instance();

    public static final Scheduler e = RxJavaPlugins.initNewThreadScheduler(new f_2());

    static final class g_2 {
        public static final Scheduler a = new io.reactivex.internal.schedulers.SingleScheduler();
    }


    static final class a_2 {
        public static final Scheduler a = new io.reactivex.internal.schedulers.ComputationScheduler();
    }


    static final class d_2 {
        public static final Scheduler a = new io.reactivex.internal.schedulers.IoScheduler();
    }

    static final class e_2 {
        public static final Scheduler a = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }


    /**
     * Each call passes b through RxJavaPlugins again, and the result is not stored in a field.
     */
    public static Scheduler a() {
        return RxJavaPlugins.onComputationScheduler(b);
    }

    /**
     * Like a(), this applies the current I/O hook on every call, so a handler set after class
     * loading still wraps c_4.
     */
    public static Scheduler b() {
        return RxJavaPlugins.onIoScheduler(c_4);
    }

}
