package app.net.trace.jalrinia.util

import com.heytap.nearx.taphttp.core.HeyCenter
import httpdns.config.WhiteList
import httpdns.whitelist.WhiteDnsLogic
import okhttp3.Request

/**
 * Tells whether a request goes to one of the SDK's own cloud hosts (the HTTP-DNS server hosts, and the domains of
 * the HTTP-DNS white list), which accept the trace headers.
 */
object CloudRequestChecker {
    fun isCloudRequest(request: Request): Boolean = request.url().host().let { host ->
        WhiteList.contains(host) ||
            WhiteDnsLogic.getInstance(HeyCenter.IOExcPool).store[WhiteDnsLogic.KEY_WHITE_KEY].any { it.host == host }
    }
}
