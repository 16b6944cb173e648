package app.common.event

import lib.net.common.HttpEvent
import lib.net.common.component.ComponentProvider

/**
 * Receives the HTTP call events dispatched through HeyCenter; [obj] holds the event's details
 * (for CONNECTION_FAILED the InetSocketAddress first).
 */
interface CallEventListener {
    fun onEvent(event: HttpEvent, call: ComponentProvider, vararg obj: Any)
}
