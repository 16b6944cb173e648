/*
 * Collects query parameters, then on build sorts them by key and appends them to the base URL as a
 * query string. Keys are not encoded; only non-empty values are UTF-8 URL-encoded.
 */
package app.net

import android.util.Pair
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections

class UrlBuilder(private val baseUrl: String) {
    private val params = ArrayList<Pair<String, String?>>()

    fun addParam(key: String?, value: String): UrlBuilder {
        // Null or empty keys are dropped silently, while duplicate keys are kept.
        if (key != null && key.isNotEmpty()) {
            params.add(Pair(key, value))
        }
        return this
    }

    fun addParams(map: Map<String, String>?): UrlBuilder {
        if (map != null && map.isNotEmpty()) {
            for (key in map.keys) {
                params.add(Pair(key, map[key]))
            }
        }
        return this
    }

    fun build(): String {
        if (params.isEmpty()) {
            return baseUrl
        }
        // Sorting reorders params in place, so later builds see the sorted list. Equal keys keep
        // their insertion order because the sort is stable.
        Collections.sort(params, keyOrder)
        val query = StringBuilder()
        try {
            for (param in params) {
                if (query.isNotEmpty()) {
                    query.append("&")
                }
                val value = param.second
                // A null or empty value still emits its key, e.g. "k=".
                if (value != null && value.isNotEmpty()) {
                    query.append(param.first)
                        .append("=")
                        .append(URLEncoder.encode(value, "UTF-8"))
                } else {
                    query.append(param.first).append("=")
                }
            }
        } catch (e: UnsupportedEncodingException) {
            throw IllegalArgumentException(e.message)
        }
        return joinQuery(baseUrl, query.toString())
    }

    companion object {
        private val keyOrder: Comparator<Pair<String, String?>> = PairFirstComparator

        fun createBuilder(url: String): UrlBuilder {
            return UrlBuilder(url)
        }

        fun joinQuery(baseUrl: String, query: String): String {
            // For example, "a?x=1" with "b=2" gives "a?x=1&b=2", "a?x=1&" gives "a?x=1&b=2", and
            // "a" gives "a?b=2".
            return if (baseUrl.contains("?")) {
                if (baseUrl.endsWith("&")) {
                    baseUrl + query
                } else {
                    baseUrl + "&" + query
                }
            } else {
                baseUrl + "?" + query
            }
        }
    }
}
