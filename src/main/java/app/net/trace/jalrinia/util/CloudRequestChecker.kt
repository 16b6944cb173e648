package app.net.trace.jalrinia.util

import httpdns.config.WhiteList
import okhttp3.Request

/**
 * Tells whether a request goes to one of the SDK's own cloud hosts (the HTTP-DNS white list),
 * which accept the trace headers.
 */
object CloudRequestChecker {
    fun isCloudRequest(request: Request): Boolean = WhiteList.contains(request.url().host())
}
