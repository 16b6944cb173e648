/*
 * Pairs a lifecycle Observer with the EventBus it belongs to, and passes each onChanged value to
 * that observer, skipping the call when it is null.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

public class ObserverWrapper implements Observer<Object> {
    public final EventBus owner;
    public final Observer observer;

    public ObserverWrapper(@NonNull EventBus _owner,
                          @NonNull Observer _observer) {
        owner = _owner;
        observer = _observer;
    }


    @Override
    public void onChanged(Object t) {
        if(observer != null) {
            observer.onChanged(t);
        }

    }

}
