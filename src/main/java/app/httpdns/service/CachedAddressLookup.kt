/*
 * Cache loader used by getCachedAddress that reads the host's HTTP address record from the
 * database, passing deviceInfo as the carrier argument, with null treated as empty.
 */
package app.httpdns.service

import net.zalrorix.request.ProxyType
import app.util.NullDefaults.stringOrEmpty
import com.heytap.httpdns.dnsList.AddressInfo

class CachedAddressLookup(
    val service: DnsServiceLogic,
    val host: String,
    val deviceInfo: String?
) : () -> List<AddressInfo> {

    override fun invoke(): List<AddressInfo> {
        val info = service.database.queryAddressInfoList(host, ProxyType.TYPE_HTTP, deviceInfo.stringOrEmpty())
        // A missing record gives an empty list, so callers can use firstOrNull.
        return if (info == null) emptyList() else listOf(info)
    }
}
