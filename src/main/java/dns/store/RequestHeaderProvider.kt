/*
 * Supplies each outgoing request's extra headers by delegating to
 * HttpDnsManager.buildRouteHeaders.
 */
package dns.store

import lib.net.common.component.HeaderProvider as RequestHeaderHandle

class RequestHeaderProvider(private val owner: HttpDnsManager) :
    RequestHeaderHandle {
    override fun getHeaders(url: String) = owner.buildRouteHeaders(url)
}
