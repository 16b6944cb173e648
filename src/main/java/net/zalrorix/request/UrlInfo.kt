/*
 * Value of URL components; as a data class it gets equals, hashCode, copy and toString over all
 * nine fields.
 */
package net.zalrorix.request

data class UrlInfo(
  val scheme: String? = null,
  val username: String? = null,
  val password: String? = null,
  val host: String? = null,
  val port: Int = 0,
  val pathSegments: List<String>? = null,
  val query: String? = null,
  val fragment: String? = null,
  val url: String? = null
)
