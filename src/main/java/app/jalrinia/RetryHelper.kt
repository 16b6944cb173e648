/*
 * Holds retry rules applied around OkHttp's connection and follow-up steps. A 399 response makes
 * buildRetryRequest issue a new request carrying one chosen TAP-RETRY-IP. buildRetryRoutes later
 * reads that header to aim routes at that IP, allowing this once per request. The allow methods
 * let per-request tri-state flags in the attach info override the client's retry setting.
 * shouldRetry counts connect-type retries against a per-host maximum. All shared state lives in
 * request tags and headers.
 */
package app.jalrinia

import app.jalrinia.support.RequestAttachHelper
import app.jalrinia.support.RetryCounterHelper
import app.common.component.RetryComponent
import net.zalrorix.request.RequestAttachInfo
import net.zalrorix.request.TriState
import app.util.IpUtils
import app.util.NullDefaults
import app.util.WeightedRandom
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.Address
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.connection.RouteException
import okhttp3.internal.connection.RouteSelector
import okhttp3.internal.connection.StreamAllocation
import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException

/**
 * Has no instance state; every member lives in the companion object.
 */
class RetryHelper {

    companion object {

        private const val TAG = "RetryStub"

        @Throws(InterruptedIOException::class, UnknownHostException::class)
        fun buildRetryRoutes(
            request: Request,
            routes: RouteSelector.Selection?,
            route: Route?
        ): RouteSelector.Selection? {
            // Stays null, and is returned as null, in every case below that builds no routes.
            var trRoutes: RouteSelector.Selection? = null
            val port = request.tag(RequestAttachInfo::class.java)?.port
            // Only requests whose attach info has port 399 are rerouted; a missing tag gives null
            // and skips the whole block.
            if (port == 399) {
                val retryIp = request.header("TAP-RETRY-IP")
                val counter = request.tag(RequestAttachInfo::class.java)?.box
                // The box counter allows one reroute: a value of 0 or less is set to 1 and the
                // code continues, and a second call at 1 throws. A missing counter never blocks,
                // because the assignment is then skipped.
                if (counter == null || counter.value <= 0) {
                    counter?.value = 1
                    var retryRoutes: List<Route>? = null
                    if (retryIp != null) {
                        // Only the first comma-separated entry is used, so a header of "a,b"
                        // reroutes to a.
                        val retryA = retryIp.split(",")[0]
                        if (IpUtils.isIpAddress(retryA)) {
                            // Every route in the current selection is rewritten to the retry IP;
                            // without a selection, only the single given route is rewritten.
                            if (routes?.all != null) {
                                retryRoutes = routes.all.map { routeIt ->
                                    replaceRouteAddress(routeIt, retryA)
                                }
                            } else if (route != null) {
                                retryRoutes = listOf(replaceRouteAddress(route, retryA))
                            }
                        }
                    }

                    // An empty list also leaves trRoutes null.
                    if (retryRoutes != null && retryRoutes.isNotEmpty()) {
                        trRoutes = RouteSelector.Selection(retryRoutes)
                    }
                } else {
                    throw InterruptedIOException("399 cant't retry more than once")
                }
            }
            return trRoutes
        }

        @Throws(UnknownHostException::class)
        fun replaceRouteAddress(oldRoute: Route, retryIp: String): Route {
            val address = oldRoute.address()
            val hostname = address.url().host()
            val proxy = oldRoute.proxy()
            val postInetAddress = oldRoute.socketAddress()
            // Only direct routes are rewritten; a proxied route is returned as it is.
            if (proxy.type() == Proxy.Type.DIRECT) {
                // 保留原route 所有信息 替换 sockaddress
                val inetAddress = if (IpUtils.isIpv4(retryIp)) {
                    // IPv4 goes through getByAddress, which attaches the original hostname without
                    // a DNS lookup; IPv6 goes through getByName.
                    InetAddress.getByAddress(hostname, IpUtils.parseIpv4(retryIp))
                } else if (IpUtils.isIpv6(retryIp)) {
                    InetAddress.getByName(retryIp)
                } else {
                    null
                }
                // The old route's port is kept, so only the IP changes.
                val sock = InetSocketAddress(inetAddress, postInetAddress.port)

                // 替换信息后route
                return Route(address, proxy, sock)
            }
            return oldRoute
        }

        fun pickRetryIp(retryIpStr: String?): String? {
            // Null or empty input gives null. Otherwise blank entries and entries failing
            // IpUtils.isIpAddress are dropped, and one survivor is picked by
            // WeightedRandom.randomIndex over the list size.
            return if (retryIpStr.isNullOrEmpty()) {
                null
            } else {
                val retryIps = retryIpStr
                    .split(",")
                    .filter { IpUtils.isIpAddress(it) && it.trim().isNotEmpty() }
                if (retryIps.isEmpty()) null else {
                    retryIps[WeightedRandom.randomIndex(retryIps.size)]
                }
            }
        }

        @JvmStatic
        fun evictConnection(userResponse: Response?, okHttpClient: OkHttpClient, address: Address?) {
            // The elvis operator binds tighter than >=, so a null response counts as code 0 and
            // nothing happens. For codes 500 and up, the address is passed to the pool's a.
            if (userResponse?.code() ?: 0 >= 500) {
                address?.let { okHttpClient.connectionPool().a(it) }
            }
        }

        /**
         * 基于 RouteException&IOException 的容错策略
         */
        @JvmStatic
        fun evictOnFailure(
            exception: Exception,
            okHttpClient: OkHttpClient,
            streamAllocation: StreamAllocation?
        ) {
            // RouteException is checked on its own because OkHttp's RouteException is not an
            // IOException. Without a stream allocation or an address, nothing happens.
            if (exception is RouteException || exception is IOException) {
                streamAllocation?.address?.let {
                    okHttpClient.connectionPool().a(it)
                }
            }
        }

        @JvmStatic
        fun buildRetryRequest(
            heyCenter: HeyCenter?,
            streamAllocation: StreamAllocation?,
            route: Route?,
            userResponse: Response
        ): Request? {
            val logger = heyCenter?.logger
            val realRequest = userResponse.request()
            val retryComp = heyCenter?.getComponent(RetryComponent::class.java)
            val statusCode = userResponse.code()
            return when (statusCode) {
                399 -> {
                    // If no entry in the response's TAP-RETRY-IP is a valid IP, the follow-up
                    // carries no retry IP. In that case buildRetryRoutes builds no routes for it,
                    // but still uses up its once-only counter.
                    val hitRetryIp = pickRetryIp(userResponse.header("TAP-RETRY-IP"))
                    val builder = realRequest.newBuilder()
                    if (!hitRetryIp.isNullOrEmpty()) {
                        route?.socketAddress()?.address?.hostAddress?.let {
                            // 告诉服务端上次 399 是打 到那个 ip
                            builder.header("Last-Ip", it)
                        }
                        // 下次请求按该 ip 重建路由
                        builder.header("TAP-RETRY-IP", hitRetryIp)
                    }
                    // MAX-RETRY is set on every 399 follow-up, whether or not an IP was picked.
                    builder.header("MAX-RETRY", "TRUE")
                    // noNewStreams stops the current connection from taking further streams, so
                    // the follow-up does not reuse it.
                    streamAllocation?.noNewStreams()
                    logger?.log(TAG, "$statusCode code clear the connection")
                    builder.build()
                }
                389 -> {
                    // The host is marked as retried before the once-only check, so a second 389
                    // still marks it.
                    retryComp?.markRetried(realRequest.url().host())
                    var num = realRequest.tag(RequestAttachInfo::class.java)?.counter
                    // The counter tag allows one replay: the first 389 sets it to 1 and returns
                    // the same request, and a later 389 returns null. Without a tag, every 389 is
                    // replayed.
                    if (num != null && NullDefaults.intOrZero(num.value) > 0) {
                        logger?.warn(TAG, "389 retry just only once")
                        null
                    } else {
                        num?.value = 1
                        streamAllocation?.noNewStreams()
                        logger?.log(TAG, "$statusCode code clear the connection")
                        realRequest
                    }
                }
                else -> null
            }
        }

        @JvmStatic
        fun allowRetryOnConnect(request: Request, client: OkHttpClient): Boolean {
            val attachInfo = request.tag(RequestAttachInfo::class.java)
            // A secondaryState of TRUE or FALSE decides the result; NONE or a missing tag falls
            // back to the client's retryOnConnectionFailure.
            return if (attachInfo != null && attachInfo.secondaryState != TriState.NONE) {
                attachInfo.secondaryState == TriState.TRUE
            } else {
                client.retryOnConnectionFailure()
            }
        }

        @JvmStatic
        fun allowRetryOnTimeout(request: Request, client: OkHttpClient): Boolean {
            val attachInfo = request.tag(RequestAttachInfo::class.java)
            // Same rule as allowRetryOnConnect, but driven by tertiaryState, with the same client
            // fallback.
            return if (attachInfo != null && attachInfo.tertiaryState != TriState.NONE) {
                attachInfo.tertiaryState == TriState.TRUE
            } else {
                client.retryOnConnectionFailure()
            }
        }

        @JvmStatic
        fun allowRetryOnRoute(request: Request, client: OkHttpClient): Boolean {
            val attachInfo = RequestAttachHelper.getAttachInfo(request)
            // Attach info is read through RequestAttachHelper. A primaryState other than NONE
            // decides the result; NONE falls back to the client's y.
            return if (attachInfo?.primaryState != TriState.NONE) {
                attachInfo?.primaryState == TriState.TRUE
            } else {
                client.y()
            }
        }

        @JvmStatic
        fun shouldRetry(heyCenter: HeyCenter?, chain: Interceptor.Chain, exception: IOException): Boolean {
            // Only failures whose message contains "connect" (case-sensitive) or an
            // UnknownHostException are counted. Any other IOException returns false without
            // touching the counter.
            val retryNotTime =
                (exception.message != null && exception.message!!.contains("connect")) || exception is UnknownHostException
            if (retryNotTime) {
                val logger = heyCenter?.logger
                val tapRequest = chain.request()
                val retryTime = RetryCounterHelper.getRetryCount(tapRequest)
                // Without a RetryComponent the maximum is 0, so the count is cleared and false is
                // returned at once.
                val maxTime =
                    heyCenter?.getComponent(RetryComponent::class.java)?.getMaxRetries(tapRequest.url().host())
                        ?: 0
                // Example: with a maximum of 2, counts 0 and 1 step to 1 and 2 and return true. At
                // count 2 the count is cleared and false is returned, so a later failure starts
                // over from 0.
                if (retryTime >= maxTime) {
                    RetryCounterHelper.clearRetryCount(tapRequest)
                    return false
                }
                RetryCounterHelper.setRetryCount(tapRequest, retryTime + 1)
                logger?.log(
                    "RetryStub Custom",
                    "enterRetry start ,number ${retryTime + 1} of retry times , url is ${tapRequest.url()}"
                )
                return true
            }
            return false
        }
    }

}
