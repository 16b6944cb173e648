/*
 * Predicate that passes only a non-null list with at least one record.
 */
package app.httpdns.service

import okhttp3.httpdns.IpInfo

object IpInfoListNotEmpty : (List<IpInfo>?) -> Boolean {
  override fun invoke(data: List<IpInfo>?): Boolean {
    return data.isNullOrEmpty().not()
  }
}
