package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide events: one MutableLiveData per key, made on first use and kept for the life of the
 * process. Values are set with setValue, so senders are on the main thread. Observers that start
 * observing after a value was set receive that latest value.
 */
public class EventBus {

    public static final EventBus instance = new EventBus();

    public final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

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

    private synchronized MutableLiveData<Object> channelOf(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }
}
