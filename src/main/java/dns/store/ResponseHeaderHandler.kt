package dns.store

import net.zalrorix.api.ResponseHeaderInterceptor

class ResponseHeaderHandler(private val owner: HttpDnsManager) :
    ResponseHeaderInterceptor {

    override fun onResponseHeaders(
        requestUrl: String,
        headerGet: (key: String) -> String?
    ) {
        // Does nothing unless the response carries a TAP-GSLB header.
        owner.applyGslbHeader(requestUrl, headerGet)
    }
}
