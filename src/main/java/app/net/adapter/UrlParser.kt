package app.net.adapter

import net.zalrorix.handler.UrlHandler
import e.A
import e.a.e_2
import net.zalrorix.request.UrlInfo

class UrlParser : UrlHandler {
    override fun parse(url: String): UrlInfo? {
        // Any exception while building or reading the URL returns null instead of reaching the
        // caller.
        return try {
            val builder = A.a_2()
            builder.a(null, url)
            val httpUrl = builder.a()
            UrlInfo(httpUrl.p(),
                httpUrl.r(),
                httpUrl.k(),
                httpUrl.h(),
                httpUrl.m(),
                httpUrl.l(),
                httpUrl.n(),
                httpUrl.g(),
                httpUrl.toString())
        } catch (e: Exception) {
            null
        }
    }

    override fun isSupportedHost(host: String): Boolean {
        return e_2.d(host)
    }
}
