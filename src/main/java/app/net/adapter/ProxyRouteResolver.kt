/*
 * Helpers that read the remote socket address of an allocation's connection and pass a call's
 * timing record to a response.
 */
package app.net.adapter

import okhttp3.Call
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.connection.StreamAllocation
import java.net.InetSocketAddress

object ProxyRouteResolver {
    /**
     * Returns null when the allocation, its connection or its route is absent.
     */
    fun resolveSocketAddress(allocation: StreamAllocation?): InetSocketAddress? {
        val connection = allocation?.connection()
        val route: Route? = connection?.route()
        return route?.socketAddress()
    }

    @JvmStatic
    fun applyClientContext(call: Call?, response: Response?) {
        response?.m?.setTiming(CallStats.getRequestMetrics(call))
    }
}
