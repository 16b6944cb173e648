/*
 * Holds an optional item list and an expiry flag; toString reports size 0 when the list is null.
 */
package net.zalrorix.request

import java.util.Locale

class ExpiringList<T> {
  var items: List<T>? = null
  var expired: Boolean = false
  override fun toString(): String {
    val size: Int = items?.size ?: 0
    return String.format(Locale.US, "size:%d, expired:%b", size, expired)
  }
}
