/*
 * Builds request headers by merging every supplier's map, in list order, into one comma-joined
 * value next to OkHttp's user agent; the url argument is not used.
 */
package app.jalrinia

import lib.net.common.component.HeaderProvider
import app.util.NullDefaults.stringOrEmpty
import okhttp3.internal.Version

class CommonHeaderProvider(private val suppliers: List<() -> Map<String, String>>) : HeaderProvider {

    override fun getHeaders(url: String): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()

        suppliers.forEach {
            it().forEach { (key, value) ->
                headerMap[key] = value
            }
        }

        // Each pair becomes key:value, e.g. suppliers {a=1} then {a=2,b=3} give a:2,b:3, since a
        // later key overwrites the value but keeps its first position.
        val headers = headerMap.map {
            "${it.key}:${it.value}"
        }

        return mapOf(
            "TAP-APP-CONF-VER" to headers.joinToString(",").stringOrEmpty(),
            "GSLB-OKHTTP" to Version.userAgent()
        )
    }
}
