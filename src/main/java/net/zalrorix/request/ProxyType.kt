/*
 * Proxy modes with a string name and a numeric code; fromCode maps any unknown code, such as 7 or
 * -1, to TYPE_LOCAL.
 */
package net.zalrorix.request

enum class ProxyType(val value: String, val code: Int) {
  TYPE_LOCAL("local", 0),
  TYPE_HTTP("http", 1),
  TYPE_HTTP_ALLNET("http_allnet", 2);

  companion object {
    fun fromCode(code: Int): ProxyType {
      return when (code) {
        1 -> TYPE_HTTP
        2 -> TYPE_HTTP_ALLNET
        else -> TYPE_LOCAL
      }
    }
  }

}
