/*
 * Looks up server hosts for a name in the manager, giving an empty list instead of null. It
 * behaves the same as the primary lookup.
 */
package app.dns.serverhost

import com.heytap.httpdns.serverHost.ServerHostInfo

internal class ServerHostLookupFallback(private val hostCache: ServerHostManager) :
    (String) -> List<ServerHostInfo> {
    override fun invoke(p1: String): List<ServerHostInfo> {
        return hostCache.queryHosts(p1) ?: emptyList()
    }
}
