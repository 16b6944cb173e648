package app.dns.serverhost

import android.net.Uri
import com.heytap.httpdns.serverHost.ServerHostInfo
import httpdns.config.DnsEnv

/**
 * The HTTP-DNS servers of one environment: the server domain, and the server hosts known for it
 * (looked up on every read, so a refreshed list is seen at once).
 */
class HostContainer(
    val env: DnsEnv,
    private val hostLookup: (String) -> List<ServerHostInfo>,
    private val domainSupplier: () -> String
) {
    /** Server domain URL, asked directly when no listed host answers. */
    val fallbackDomain: String
        get() = domainSupplier()

    val hosts: List<ServerHostInfo>
        get() = hostLookup(fallbackDomain)

    /**
     * Base URL of [host] ("scheme://address:port") and the Host header to send with it; null when
     * the entry or the domain has no host part.
     */
    fun resolveAddress(host: ServerHostInfo): List<String>? {
        val domainHost = Uri.parse(fallbackDomain).host
        if (host.host.isEmpty() || domainHost.isNullOrEmpty()) {
            return null
        }
        return listOf("${host.scheme}://${host.host}:${host.port}", domainHost)
    }
}
