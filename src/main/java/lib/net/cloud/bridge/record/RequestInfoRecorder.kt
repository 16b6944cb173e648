package lib.net.cloud.bridge.record

import okhttp3.Request

/**
 * Facts of a request recorded for DNS and statistics.
 */
object RequestInfoRecorder {
    /** True for https requests. */
    fun isSecure(request: Request): Boolean = request.isHttps
}
