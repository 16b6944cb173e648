package net.zalrorix.handler

import net.zalrorix.request.UrlInfo

/**
 * Splits a URL into its parts (app.net.adapter.UrlParser does it with OkHttp's HttpUrl).
 */
interface UrlHandler {
    fun parse(url: String): UrlInfo?

    fun isSupportedHost(host: String): Boolean
}
