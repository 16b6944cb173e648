package app.net.adapter

import net.RouteFailure
import e.Q
import e.f_2
import java.io.IOException

object RouteErrorMapper {
    /**
     * Always returns a RouteFailure with the route's host address; durations are added only when
     * the call has timing metrics.
     */
    fun mapException(exception: Exception, route: Q, call: f_2): IOException {
        val failure = RouteFailure(exception)
        val inetSocketAddress = route.d()
        val hostAddress = inetSocketAddress.address.hostAddress
        failure.setHost(hostAddress)
        CallStats.getRequestMetrics(call)?.let {
            failure.setDurations(it.requestDuration, it.responseDuration)
        }
        return failure
    }
}
