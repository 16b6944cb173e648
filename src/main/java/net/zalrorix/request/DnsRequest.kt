/*
 * Describes a DNS lookup by id, host, port, url and an HTTP-retry flag, plus a string-keyed map of
 * extra values that are read back with type-checked defaults. Equality and hashing use only the
 * five constructor fields, so extras never affect comparisons or hash-map lookups.
 */
package net.zalrorix.request

class DnsRequest(
  val id: String = "",
  val host: String = "",
  val port: Int? = 0,
  val url: String = "",
  var isHttpRetry: Boolean = false
) {

  val extras = mutableMapOf<String, Any>()

  fun getParam(key: String, default: String): String {
    val value = extras[key]
    // A value stored under the key with another type, such as a Boolean from putFlag, yields the
    // default.
    return if (value != null && value is String) value else default
  }

  fun putParam(key: String, value: String) {
    extras[key] = value
  }


  fun getFlag(key: String, default: Boolean): Boolean {
    val value = extras[key]
    return if (value != null && value is Boolean) value else default
  }

  fun putFlag(key: String, value: Boolean) {
    extras[key] = value
  }

  override fun equals(other: Any?): Boolean {
    return this === other ||
        (other is DnsRequest
            && this.id == other.id
            && this.host == other.host
            && this.port == other.port
            && this.url == other.url
            && this.isHttpRetry == other.isHttpRetry)
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + host.hashCode()
    result = 31 * result + (port?.hashCode() ?: 0)
    result = 31 * result + url.hashCode()
    result = 31 * result + (if (isHttpRetry) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "DnsRequest(id=$id, host=$host, port=$port, url=$url, isHttpRetry=$isHttpRetry)"
  }
}
