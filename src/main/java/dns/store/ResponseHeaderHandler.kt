/*
 * Forwards each response's URL and header accessor to HttpDnsManager, which acts only on a
 * TAP-GSLB header.
 */
package dns.store

import app.common.iinterface.ResponseHeaderInterceptor

class ResponseHeaderHandler(private val owner: HttpDnsManager) :
    ResponseHeaderInterceptor {

    override fun onResponseHeader(
        requestUrl: String,
        headerGet: (key: String) -> String?
    ) {
        owner.applyGslbHeader(requestUrl, headerGet)
    }
}
