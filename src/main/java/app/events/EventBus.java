package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide events: one channel per key, made on first use and kept for the life of the process.
 * Values are set with setValue, so senders are on the main thread. An event reaches the observers
 * that are active when it is set, once: an observer that starts observing later, or comes back
 * from a stopped owner, does not get earlier events. An owner observing a key again with the same
 * kind of observer (as screens do on every start) replaces its earlier one.
 */
public class EventBus {

    public static final EventBus instance = new EventBus();

    public final Map<String, Channel> channels = new HashMap<>();

    public static EventBus get() {
        return instance;
    }

    public static EventBus getInstance() {
        return instance;
    }

    public static EventBus getDefault() {
        return instance;
    }

    /**
     * The key's channel, raw so callers observe it with observers of the key's value type.
     */
    public MutableLiveData with(String key) {
        return channelOf(key);
    }

    public MutableLiveData getChannel(String key) {
        return with(key);
    }

    public MutableLiveData getEvent(String key) {
        return with(key);
    }

    public MutableLiveData channel(String key) {
        return with(key);
    }

    /**
     * Observes the key's channel for as long as owner is alive.
     */
    public void register(@NonNull LifecycleOwner owner, String key, @NonNull Observer<String> observer) {
        channelOf(key).observe(owner, new ObserverWrapper(this, observer));
    }

    private synchronized Channel channelOf(String key) {
        Channel channel = channels.get(key);
        if (channel == null) {
            channel = new Channel();
            channels.put(key, channel);
        }
        return channel;
    }

    /**
     * A LiveData that hands a value on only while setValue dispatches it, which LiveData does to
     * the active observers; the replay of the last value to a new or restarted observer is dropped.
     */
    public static class Channel extends MutableLiveData<Object> {
        private final List<Delivery> deliveries = new ArrayList<>();
        private boolean dispatching;

        @Override
        public void setValue(Object value) {
            boolean outer = dispatching;
            dispatching = true;
            try {
                super.setValue(value);
            } finally {
                dispatching = outer;
            }
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Object> observer) {
            for (Delivery d : new ArrayList<>(deliveries)) {
                if (d.owner == owner && kind(d.observer) == kind(observer)) {
                    removeObserver(d);
                }
            }
            Delivery delivery = new Delivery(owner, observer);
            deliveries.add(delivery);
            super.observe(owner, delivery);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super Object> observer) {
            for (Delivery d : new ArrayList<>(deliveries)) {
                if (d == observer || d.observer == observer) {
                    deliveries.remove(d);
                    super.removeObserver(d);
                }
            }
            super.removeObserver(observer);
        }

        private static Class<?> kind(Observer<?> observer) {
            return observer instanceof ObserverWrapper ? ((ObserverWrapper) observer).observer.getClass()
                    : observer.getClass();
        }

        private class Delivery implements Observer<Object> {
            final LifecycleOwner owner;
            final Observer<? super Object> observer;

            Delivery(LifecycleOwner owner, Observer<? super Object> observer) {
                this.owner = owner;
                this.observer = observer;
            }

            @Override
            public void onChanged(Object value) {
                if (dispatching) {
                    observer.onChanged(value);
                }
            }
        }
    }
}
