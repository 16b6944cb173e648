/*
 * Wraps a route failure in RouteFailure and records the route's resolved host address. When the
 * call has a timing record, it also records the request and response durations.
 */
package app.net.adapter

import net.RouteFailure
import okhttp3.Call
import okhttp3.Route
import java.io.IOException

object RouteErrorMapper {
    fun mapException(exception: Exception, route: Route, call: Call): IOException {
        val failure = RouteFailure(exception)
        val inetSocketAddress = route.socketAddress()
        val hostAddress = inetSocketAddress.address.hostAddress
        failure.setHost(hostAddress)
        CallStats.getRequestMetrics(call)?.let {
            failure.setDurations(it.requestDuration, it.responseDuration)
        }
        return failure
    }
}
