package net.zalrorix.api

/**
 * Hooks of the HTTP DNS that the OkHttp side calls: a host was requested, which DNS to use for a
 * host (0 local, 1 HTTP DNS, 2 ext DNS), and the outcome of connecting to a resolved IP.
 */
interface DnsHook {
    fun onHostRequested(host: String)

    fun lookupFlag(host: String): Int

    fun onStatistic(url: String, ip: String, proxyType: Int, isSuccess: Boolean, isCache: Boolean, error: String)

    fun onIpResult(host: String, connIp: String, success: Boolean, errorMsg: String)
}
