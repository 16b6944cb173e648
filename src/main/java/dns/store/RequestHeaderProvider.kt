package dns.store

import net.zalrorix.api.RequestHeaderHandle

class RequestHeaderProvider(private val owner: HttpDnsManager) :
    RequestHeaderHandle {
    /**
     * Returns an empty map for URLs that have no host.
     */
    override fun headersFor(url: String) = owner.buildRouteHeaders(url)
}
