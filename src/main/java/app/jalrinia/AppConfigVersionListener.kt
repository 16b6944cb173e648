/*
 * Watches each response for the TAP-APP-CONF-VER header. When the header's leading id matches this
 * listener's productId, it passes the second colon-separated part to the IpSwitcher's setTimeout.
 */
package app.jalrinia

import app.common.iinterface.ResponseHeaderInterceptor
import app.util.NullDefaults.orZero
import app.ipv6.IpSwitcher
import com.heytap.nearx.taphttp.core.HeyCenter

class AppConfigVersionListener(
    private val cloudService: IpSwitcher, private val heyCenter: HeyCenter,
    private val productId: Long
) : ResponseHeaderInterceptor {

    override fun onResponseHeader(url: String, headerGet: (String) -> String?) {
        // header value has the form "<productId>:<version>"
        val headerValue = headerGet("TAP-APP-CONF-VER")

        headerValue?.split(":")?.takeIf { it.size >= 2 }?.let { confVersionAndTtl ->
            val cfgId = confVersionAndTtl.first().toLongOrNull()
            val ttl = confVersionAndTtl[1].toIntOrNull().orZero()

            // Example: with productId 7, "7:30" calls setTimeout with 30, while "8:30" or a
            // non-numeric id leaves the switcher untouched.
            cfgId?.takeIf { it == productId }
                ?.apply {
                    cloudService.setTimeout(ttl)
                }
        }
    }
}
