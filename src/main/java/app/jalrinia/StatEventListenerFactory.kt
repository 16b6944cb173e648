/*
 * Wraps an OkHttp EventListener.Factory so each call gets a StatEventListener around the wrapped
 * factory's listener. It feeds that listener the HeyCenter's dispatcher and HttpStatHelper
 * component when a HeyCenter is given.
 */
package app.jalrinia

import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import okhttp3.Call
import okhttp3.EventListener

class StatEventListenerFactory private constructor(
    val delegate: EventListener.Factory,
    private val heyCenter: HeyCenter?
) : EventListener.Factory {
    companion object {
        @JvmStatic
        fun wrap(factory: EventListener.Factory, heyCenter: HeyCenter?): EventListener.Factory {
            // Wrapping an already wrapped factory reuses its inner delegate with the new
            // HeyCenter, so repeated wrap calls do not nest StatEventListeners.
            return if (factory is StatEventListenerFactory) {
                StatEventListenerFactory(factory.delegate, heyCenter)
            } else StatEventListenerFactory(factory, heyCenter)
        }
    }

    override fun create(call: Call): EventListener {
        // Without a HeyCenter both the stat helper and the dispatcher are null, and the listener
        // only forwards to the delegate and keeps the timing marks.
        val statHelper = heyCenter?.getComponent(HttpStatHelper::class.java)
        return StatEventListener(
            delegate.create(call),
            heyCenter?.dispatcher(),
            statHelper
        )
    }
}
