/*
 * Parses URL strings with OkHttp's HttpUrl into UrlInfo and accepts only IP-literal hosts.
 */
package app.net.adapter

import net.zalrorix.handler.UrlHandler
import okhttp3.HttpUrl
import okhttp3.internal.Util
import net.zalrorix.request.UrlInfo

class UrlParser : UrlHandler {
    override fun parse(url: String): UrlInfo? {
        return try {
            val httpUrl = HttpUrl.get(url)
            UrlInfo(httpUrl.scheme(),
                httpUrl.username(),
                httpUrl.password(),
                httpUrl.host(),
                httpUrl.port(),
                httpUrl.pathSegments(),
                httpUrl.query(),
                httpUrl.fragment(),
                httpUrl.toString())
        } catch (e: Exception) {
            // HttpUrl.get throws on any malformed or non-http(s) URL, so callers get null instead.
            null
        }
    }

    override fun isSupportedHost(host: String): Boolean {
        return Util.verifyAsIpAddress(host)
    }
}
