/*
 * Lazy initializer that returns the one static address cache, which is created with this service's
 * IO executor on first use.
 */
package app.httpdns.service

import com.heytap.httpdns.dnsList.AddressInfo
import app.common.SharedCache

class CacheLazyInit(val service: DnsServiceLogic) : () -> SharedCache<AddressInfo> {

    override fun invoke(): SharedCache<AddressInfo> {
        return DnsServiceLogic.getInstance(service.deviceResource.ioExecutor)
    }
}
