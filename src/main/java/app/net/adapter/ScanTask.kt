package app.net.adapter

import net.zalrorix.request.RequestAttachInfo
import okhttp3.Headers
import okhttp3.Request

/**
 * Conversions between the SDK's request data and OkHttp: the attach info tag of a request, and
 * header maps.
 */
object ScanTask {
    fun getAttachInfo(request: Request): RequestAttachInfo? = request.tag(RequestAttachInfo::class.java)

    fun toHeaders(map: Map<String, String>?): Headers = Headers.of(map ?: emptyMap())

    fun toMap(headers: Headers): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        for (i in 0 until headers.size()) {
            map[headers.name(i)] = headers.value(i)
        }
        return map
    }
}
