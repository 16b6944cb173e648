/*
 * Fetches a fresh IP list for one host and carrier and installs it in the memory cache and the
 * database, then notifies listeners. A run that finds its host+carrier key already in
 * pendingRefreshHosts does nothing, and the key is removed in finally even when the fetch throws.
 * The passed addressInfo is changed in place before it is stored.
 */
package app.httpdns.service

import app.common.SharedCache.Store as AddressCache
import dns.store.DnsListenerHub
import com.heytap.httpdns.dnsList.AddressInfo
import okhttp3.httpdns.IpInfo

class RefreshIpListTask(val service: DnsServiceLogic,
    val addressInfo: AddressInfo, val carrier: String, val waitBeforeRequest: Boolean, val ipCache: AddressCache<AddressInfo>) : () -> Boolean {

    /**
     * Returns true only when the server sent a non-empty list and it was stored; a null or empty
     * reply leaves both caches untouched.
     */
    override fun invoke(): Boolean {
        var ipListChanged = false
        val key = addressInfo.host + carrier
        if (!service.pendingRefreshHosts.contains(key)) {
            service.pendingRefreshHosts.add(key)
            try {
                val ipList = service.fetchIpList(addressInfo, waitBeforeRequest)

                if (!ipList.isNullOrEmpty()) {
                    // keep the failure state of ips that failed recently
                    val failedIpList = mutableMapOf<String, IpInfo>()

                    ipCache.get(key).firstOrNull()?.let {
                        it.ipList.forEach {ipInfo ->
                            if (ipInfo.isFailedRecently()) {
                                failedIpList.put("${ipInfo.ip}-${ipInfo.port}", ipInfo)
                            }
                        }
                    }

                    ipList.forEach { ipInfo ->
                        if (failedIpList.containsKey("${ipInfo.ip}-${ipInfo.port}")) {
                            ipInfo.failCount = failedIpList["${ipInfo.ip}-${ipInfo.port}"]!!.failCount
                            ipInfo.failTime = failedIpList["${ipInfo.ip}-${ipInfo.port}"]!!.failTime
                        }
                    }

                    addressInfo.ipList.clear()
                    addressInfo.ipList.addAll(ipList)
                    // Clearing latelyIp makes lookupIpList choose from the new list instead of an
                    // old last used IP.
                    addressInfo.latelyIp = null

                    ipCache.put(key, listOf(addressInfo))

                    ipListChanged = true

                    service.database.updateAddressInfos(addressInfo)
                    service.logger.d(
                        DnsServiceLogic.TAG,
                        "notify " + addressInfo.host + " ip list change to client for evict the connection "
                    )

                    // Listeners receive the host and the plain IP strings of the new list.
                    DnsListenerHub.onIpsChanged(addressInfo.host, ipList.map { it.ip })
                }
            } finally {
                service.pendingRefreshHosts.remove(key)
            }
        }

        return ipListChanged
    }
}
