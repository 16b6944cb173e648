package app.common.iinterface

import com.heytap.nearx.taphttp.core.HeyCenter
import lib.net.common.component.HeaderProvider

/** Sends [userAgent] as the User-Agent of the SDK's requests. */
fun setUserAgent(center: HeyCenter, userAgent: String) {
    center.addRequestHeaderHandle(object : HeaderProvider {
        override fun getHeaders(url: String): Map<String, String> = mapOf("User-Agent" to userAgent)
    })
}

/** Registers the app's extra service as a component of [center], under its own class. */
@Suppress("UNCHECKED_CAST")
fun setExtService(center: HeyCenter, service: Any) {
    center.regComponent(service.javaClass as Class<Any>, service)
}
