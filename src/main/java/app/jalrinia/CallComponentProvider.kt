/*
 * Exposes the tags on a call's request, looked up by class, as components.
 */
package app.jalrinia

import lib.net.common.component.ComponentProvider
import okhttp3.Call

class CallComponentProvider(private val call: Call) : ComponentProvider {
    override fun <T> getComponent(type: Class<out T>): T? {
        return call.request().tag(type)
    }
}
