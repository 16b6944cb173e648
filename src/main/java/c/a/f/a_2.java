package c.a.f;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class a_2<T> implements Observer<T> {

    public Disposable a;


    public a_2() {}


    /**
     * Called once the upstream disposable has been accepted.
     */
    public void c() {
    }


    @Override
    public final void onSubscribe(Disposable next) {
        // Only when this check accepts next is the slot replaced and c() run.
        if (EndConsumerHelper.validate(this.a, next, getClass())) {
            this.a = next;
            c();
        }
    }


    /**
     * Disposes the upstream and marks the slot as disposed.
     */
    public final void a() {
        Disposable current = a;
        // The slot reads DISPOSED before the old value's dispose() runs.
        a = DisposableHelper.DISPOSED;
        current.dispose();
    }

}
