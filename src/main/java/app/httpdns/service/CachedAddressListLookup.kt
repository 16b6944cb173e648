/*
 * Cache loader that reads a host's HTTP address record for a carrier from the database, with a
 * null carrier treated as empty.
 */
package app.httpdns.service

import net.zalrorix.request.ProxyType
import app.util.NullDefaults.stringOrEmpty
import com.heytap.httpdns.dnsList.AddressInfo

class CachedAddressListLookup(val service: DnsServiceLogic, val host: String, val carrier: String?) : () -> List<AddressInfo> {

    override fun invoke(): List<AddressInfo> {
        val info = service.database.queryAddressInfoList(host, ProxyType.TYPE_HTTP, carrier.stringOrEmpty())
        // A missing record gives an empty list, never null.
        return if (info == null) emptyList() else listOf(info)
    }
}
