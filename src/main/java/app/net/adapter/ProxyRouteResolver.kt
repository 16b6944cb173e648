package app.net.adapter

import e.N
import e.Q
import e.a.b.g_2
import e.f_2
import java.net.InetSocketAddress

object ProxyRouteResolver {
    /**
     * Null when the allocation is null, has no connection, or the connection has no route.
     */
    fun resolveSocketAddress(allocation: g_2?): InetSocketAddress? {
        val connection = allocation?.c()
        val route: Q? = connection?.b()
        return route?.d()
    }

    @JvmStatic
    fun applyClientContext(call: f_2?, response: N?) {
        response?.m?.setTiming(CallStats.getRequestMetrics(call))
    }
}
