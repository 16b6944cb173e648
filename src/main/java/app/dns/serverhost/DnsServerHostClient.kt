/*
 * Sends a request to a set of server hosts, one at a time in weighted random order, until a mapped
 * result passes the request's filter. Each attempt resolves the host to an address, builds a URL
 * from it plus the request's path and parameters, adds headers, and sends it; the optional
 * interceptor may answer before the shared request handler does. If no host gives an accepted
 * result, the request goes once to the fallback domain, and that response is mapped and returned
 * without filtering.
 */
package app.dns.serverhost

import app.common.Logger
import app.common.iinterface.RequestHandler
import app.net.UrlBuilder
import app.util.WeightedRandom
import httpdns.config.DnsEnv
import app.model.TraceSender
import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse
import com.heytap.httpdns.serverHost.ServerHostInfo
import com.heytap.nearx.taphttp.core.HeyCenter
import java.io.IOException

class DnsServerHostClient(
    private val env: DnsEnv,
    private val logger: Logger?,
    private val interceptor: TraceSender?,
    private val hostContainer: HostContainer) {
    fun <RESULT> execute(request: RequestBuilder<RESULT>): RESULT {
        var response: ServerResponse? = null
        // A copy, so removing hosts that were already tried leaves the container's list untouched.
        var hostList = hostContainer.hosts.toMutableList()
        // Try the known server hosts in weighted random order until one gives an accepted result
        while (hostList.isNotEmpty()) {
            val host: ServerHostInfo = WeightedRandom.pickWeighted(hostList)!!
            // Each pick is removed, so every host is tried at most once and the loop ends.
            hostList.remove(host)
            val ipInfo = hostContainer.resolveAddress(host)
            // Element 0 of the resolved value is the address to connect to, and element 1 goes
            // into the Host header. A null resolution skips to the next host.
            response = ipInfo?.let {
                val ip = it[0]
                queryServer<RESULT>(ip, it[1], request)
            } ?: continue

            val result = request.responseMapper?.invoke(response) as RESULT
            if (request.resultFilter!!.invoke(result)) {
                return result
            }
        }

        // No host answered usefully: query the fallback domain directly
        val fallbackDomain = hostContainer.fallbackDomain
        if (fallbackDomain.isNotEmpty()) {
            logger?.log(TAG, "get $fallbackDomain ip info is null and retry use domain ")
            response = queryServer<RESULT>(fallbackDomain, null, request)
        }

        // If the fallback domain is empty, this maps the last host's response, or null when no
        // host resolved.
        return request.responseMapper?.invoke(response) as RESULT
    }

    private fun <RESULT> queryServer(ip: String, hostInHeader: String?, request: RequestBuilder<RESULT>): ServerResponse {
        val requestUrl = UrlBuilder.createBuilder("$ip${request.path}").apply {
            for ((key, value) in request.params) {
                addParam(key, value)
            }
        }
        val url = requestUrl.build()

        val builder = IRequest.Builder()
            .url(url)
        // Only host-based attempts send a Host header, because the fallback domain passes null.
        hostInHeader?.let { builder.addHeader("Host", it) }
        builder.addHeader("Connection", "Close")
        builder.addHeader(NetConfig.UnitHeader.domainUnitSet, NetConfig.UnitHeader.codeForceLocal)

        for ((key, value) in request.headers) {
            builder.addHeader(key, value)
        }
        builder.setTimeOut(2000, 2000, 2000)

        logger?.log(TAG, "request dns server: ${requestUrl.build()} ,header:${builder.getHeader()}, hostInHeader:$hostInHeader, fast:true")

        return try {
            val response = builder.build().sendRequest()

            ServerResponse.fromResponse(TAG, url, response, request.enabled, env, logger)
        } catch (ioException: IOException) {
            logger?.log(TAG, "dns server failed $ioException")
            ServerResponse(false, null, ioException.toString())
        }
    }

    fun IRequest.sendRequest(): IResponse {
        val requestHandler = HeyCenter.getService(RequestHandler::class.java) as RequestHandler
        // The interceptor gets the request, the GET method and a function that sends through the
        // same handler. A non-null reply skips the handler.
        var interceptorResponse = interceptor?.intercept(this, "GET", SendRequestFunction(this, requestHandler))

        if(interceptorResponse != null){
            return interceptorResponse
        }
        return requestHandler.handle(this)
    }

    companion object {
        private const val TAG = "DnsServerHost.Client"
    }
}
