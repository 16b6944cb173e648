package lib.net.common.component

import app.common.event.CallEventListener
import lib.net.common.HttpEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Passes each HTTP call event to the registered listeners, in registration order.
 */
class EventDispatcher {
    private val listeners = CopyOnWriteArrayList<CallEventListener>()

    fun register(listener: CallEventListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun dispatch(event: HttpEvent, call: ComponentProvider, vararg obj: Any) {
        listeners.forEach { it.onEvent(event, call, *obj) }
    }
}
