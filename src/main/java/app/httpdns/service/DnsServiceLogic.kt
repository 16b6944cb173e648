/*
 * Resolves hosts to IP lists from HTTP DNS records held in a cache backed by the database, and
 * refreshes those records from the DNS server. lookupIpList reads the host+carrier record, takes
 * the last used IP if it is still valid, and otherwise filters the stored IPs and makes a weighted
 * pick among them. When nothing usable is left, it schedules a RefreshIpListTask on the IO
 * executor and returns an empty list. That task calls fetchIpList and writes the new list back to
 * the memory cache and the database. The cache is one static instance shared by every
 * DnsServiceLogic, and until setLogicOf is called, requests never carry a unit set.
 */
package app.httpdns.service

import app.common.SharedCache
import net.zalrorix.request.ProxyType
import app.util.IpUtils
import app.util.TimeUtil as TimeUtils
import app.util.WeightedRandom
import app.util.NullDefaults.stringOrEmpty
import dns.store.HttpDnsDao
import httpdns.config.DnsConfig
import httpdns.config.DnsDependencies
import httpdns.config.DnsEnv
import app.httpdns.domainunit.DnUnitLogic
import app.dns.serverhost.DnsServerHostClient
import app.dns.serverhost.NetConfig
import app.dns.serverhost.RequestBuilder
import com.heytap.httpdns.dnsList.AddressInfo
import okhttp3.httpdns.IpInfo
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.ExecutorService

class DnsServiceLogic(
    private val dnsEnv: DnsEnv, val dnsConfig: DnsConfig,
    val deviceResource: DnsDependencies, val database: HttpDnsDao,
    private val dnsServiceClient: DnsServerHostClient
) {

    /**
     * Resolved on first use; every instance gets the same static cache from getInstance.
     */
    private val cache: SharedCache<AddressInfo> by lazy(CacheLazyInit(this))

    /**
     * The carrier name is read from this on each call, so a carrier change also changes the cache
     * keys used.
     */
    private val deviceInfo by lazy(DeviceInfoLazy(this))

    val logger by lazy(LoggerLazy(this))

    /**
     * Set through setLogicOf; while it is null, fetchIpList sends no unit set.
     */
    private var logic: DnUnitLogic? = null

    // keys (host + carrier) whose ip list is being refreshed right now
    val pendingRefreshHosts = ConcurrentSkipListSet<String>()

    /**
     * Returns the cached IPs for host in preferred order, or an empty list when the caller should
     * fall back to another resolver; port defaults to 80 when null.
     */
    fun lookupIpList(host: String, port: Int?, dnUnitSet: String?): List<IpInfo> {
        val carrier = deviceInfo.carrierName()

        // With no cached record, a blank AddressInfo is used so that the refresh below still has a
        // host to fetch.
        val ret = cache.query(CachedAddressListLookup(this, host, carrier)).also {
            it.key(host + carrier)
        }.get().firstOrNull() ?: AddressInfo(
            host,
            ProxyType.TYPE_HTTP.code,
            carrier.stringOrEmpty()
        )

        logger.d(TAG, "start lookup $host from cache,ret : $ret")

        val list = arrayListOf<IpInfo>()

        // The last used IP wins outright only if it matches and has not expired; an expired match
        // stays at the head of the list and normal selection continues.
        ret.latelyIp?.let {
            if (match(it, port ?: 80, dnUnitSet, carrier)) {
                list.add(it)
                if (!it.isExpire && list.isNotEmpty()) {
                    list.forEach { ip ->
                        createAddressSocket(ip)
                    }
                    logger.d(TAG, "late Ip cache hit :$list")
                    return list
                }
            }
        }

        // When too many IPs failed recently, stored IPs are skipped entirely; see available.
        if (available(ret)) {
            val ipList = ret.ipList
            val tmp = ipList.filter {
                match(it, port ?: 80, dnUnitSet, carrier)
            }.toList()
            val ableIpList = tmp.filter { !it.isExpire }

            // Unexpired matches are preferred, and if every match has expired the pick is made
            // among them anyway; when the weighted pick returns null, the last entry is used.
            val availableIp = if (ableIpList.isNotEmpty()) {
                WeightedRandom.pickWeighted(ableIpList) ?: ableIpList.lastOrNull()
            } else if (tmp.isNotEmpty()) {
                WeightedRandom.pickWeighted(tmp) ?: tmp.lastOrNull()
            } else {
                null
            }

            // The picked IP goes first and the other matches follow in their stored order.
            availableIp?.let {
                list.add(it)
                tmp.forEach { origin ->
                    if (it != origin) { list.add(origin) }
                }
            }

            // Stale IPs are still returned, but a background refresh with the 1 s delay is
            // scheduled.
            if (list.isNotEmpty() && ableIpList.isNullOrEmpty()) {
                logger.d(TAG, "all match ip expire:$tmp")
                refreshAddress(ret, true, false)
            }

        }

        // Fills inetAddress on each returned IpInfo; a failed conversion is only logged.
        list.forEach {
            createAddressSocket(it)
        }

        if (list.isNotEmpty()) {
            logger.d(TAG, "ip list cache hit :ip info $list")
            return list
        }

        logger.d(TAG, "ip list cache not hit :will use local dns and then async refreshDnsList")
        // will down grade to use local dns to resolve the ip
        refreshAddress(ret, true, false)
        // The background refresh has already been started above; an empty result makes
        // DnsInterceptor let the chain resolve the host.
        return emptyList()
    }

    /**
     * Refreshes without the 1 s delay; with sync false the work goes to the IO executor and false
     * is returned at once.
     */
    fun refreshDns(host: String, sync: Boolean): Boolean {
        val cachedAddress = getCachedAddress(host) ?: AddressInfo(
            host,
            ProxyType.TYPE_HTTP.code,
            deviceResource.deviceInfo.carrierName().stringOrEmpty()
        )
        deviceResource.logger.i(TAG, "refresh dns for out logic")
        return refreshAddress(cachedAddress, false, sync)
    }

    /**
     * Returns the task's result only when sync is true; the async path always returns false. The
     * task gets the memory store so it can read old failure state and write the new list.
     */
    fun refreshAddress(addressInfo: AddressInfo, sleep: Boolean, sync: Boolean): Boolean {
        var ret = false
        val carrier = deviceInfo.carrierName().stringOrEmpty()

        val refreshIpListTask = RefreshIpListTask(
            this,
            addressInfo,
            carrier,
            sleep,
            cache.memoryCache()
        )

        if (sync) {
            ret = refreshIpListTask.invoke()
        } else {
            val asyncInvoker = AsyncInvoker {
                refreshIpListTask.invoke()
            }
            deviceResource.ioExecutor.execute(asyncInvoker)
        }
        return ret
    }

    /**
     * Blocking request to the DNS server for one host; sleep adds a 1000 ms pause first, and the
     * result is whatever the client returns, possibly null.
     */
    fun fetchIpList(addressInfo: AddressInfo, sleep: Boolean): List<IpInfo>? {
        val carrier = deviceInfo.carrierName()
        logger.d(TAG, "start request dns ip list,address info " + addressInfo + ", carrier:" + carrier + " ,sleep :" + sleep)
        if (sleep) Thread.sleep(1000)

        val host = addressInfo.host

        val config = NetConfig.Defaults.DefaultConfig
        val baseUrl = config.url()

        val requestBuilder = RequestBuilder<List<IpInfo>>(baseUrl, true)
        requestBuilder.setResultFilter(IpInfoListNotEmpty)
        requestBuilder.setResponseMapper(HostUnitResolver(this, host, carrier))

        requestBuilder.putParam("dn", host.stringOrEmpty())
        requestBuilder.putParam("_t", TimeUtils.now().toString())

        // A unit set is sent only when config enables it, a logic is attached and that logic has a
        // non-empty cached unit for this host.
        if (dnsConfig.isDnUnitEnabled) {
            val domainUnitSet = logic?.resolveCachedUnit(host.stringOrEmpty())

            if (domainUnitSet?.isNotEmpty() == true) {
                requestBuilder.putParam("set", domainUnitSet.stringOrEmpty())
            }
        }
        requestBuilder.putParam("region", dnsEnv.region())
        return dnsServiceClient.execute(requestBuilder)
    }

    fun setLogicOf(logic: DnUnitLogic) {
        this.logic = logic
    }

    companion object {
        const val TAG = "DnsServiceLogic"

        @Volatile
        private var sharedCache: SharedCache<AddressInfo>? = null

        /**
         * Failure window of 30 × 60 × 1000 = 1,800,000 ms (30 minutes), used by match and
         * available; both values here are mutable and shared by all instances.
         */
        var ipFailWindowMs: Long = 30 * 60 * 1000L
        var availableRatio: Float = .75f

        /**
         * Double-checked locking: the volatile field is read without a lock and then rechecked
         * inside it, so only one cache is created, and executors passed by later callers are
         * ignored.
         */
        fun getInstance(ioExecutor: ExecutorService): SharedCache<AddressInfo> {
            return sharedCache ?: synchronized(DnsServiceLogic::class.java) {
                sharedCache ?: SharedCache.create<AddressInfo>(ioExecutor).also {
                    sharedCache = it
                }
            }
        }
    }

    /**
     * An IP matches when it has not failed within ipFailWindowMs, its port equals the requested
     * one, and its carrier equals the current carrier ignoring case, with a null carrier compared
     * as empty. For example, requesting unit set "a" rejects an IP tagged "b" but accepts an
     * untagged one.
     */
    private fun match(ip: IpInfo, port: Int, setUnit: String?, carrier: String?): Boolean {

        val matches = !ip.isFailedRecently(ipFailWindowMs) && port == ip.port
                && ip.carrier.equals(carrier.stringOrEmpty(), ignoreCase = true)

        // a requested unit set only narrows ips that carry a unit set of their own
        if (matches && !setUnit.isNullOrEmpty() && !ip.dnUnitSet.isNullOrBlank()) {
            return ip.dnUnitSet.stringOrEmpty().equals(setUnit, ignoreCase = true)
        }

        return matches
    }

    // usable while fewer than availableRatio of the ips failed recently
    private fun available(ret: AddressInfo): Boolean {
        val failed = ret.ipList.filter {
            it.isFailedRecently(ipFailWindowMs)
        }

        // With 4 IPs, 4 × 0.75 = 3, so up to 2 recent failures keep the record usable; with 1 IP
        // any failure disables it, and an empty list is never available because 0 < 0 is false.
        return failed.size < ret.ipList.size * availableRatio
    }

    /**
     * Stores a resolved InetAddress on the IpInfo: IPv4 text is parsed to bytes and tied to the
     * host name without a lookup, while IPv6 literals go through getByName. Strings that are
     * neither leave inetAddress as it was.
     */
    private fun createAddressSocket(ip: IpInfo): InetAddress? {
        try {
            when {
                IpUtils.isIpv4(ip.ip) -> {
                    ip.inetAddress =
                        InetAddress.getByAddress(ip.host, IpUtils.parseIpv4(ip.ip))
                }

                IpUtils.isIpv6(ip.ip) -> {
                    ip.inetAddress =
                        InetAddress.getByName(ip.ip)
                }
            }

        } catch (e: UnknownHostException) {
            logger.w(TAG, "create inetAddress fail " + ip.ip)
            return null
        }

        return ip.inetAddress
    }

    /**
     * Turns one line of the server's reply into an IpInfo for host, or returns null for an empty
     * line, no fields, a blank IP or any parse error.
     */
    fun parseIpInfo(host: String, extra: String, line: String): IpInfo? {
        if (line.isEmpty()) {
            logger.d(TAG, "parseIpInfo empty line.")
            return null
        }
        // fields: ip, port, ttl, an int value, ... [, dn unit set at index 5]
        val ipInfoItem = line.trim { it <= ' ' }.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (ipInfoItem.isEmpty()) {
            return null
        }
        if (ipInfoItem.size < 5) {
            val ip = ipInfoItem[0]
            if (ip.isEmpty()) return null
            val ttl = 3600L
            return IpInfo(
                host,
                ProxyType.TYPE_HTTP.code,
                ttl,
                extra,
                ip
            )
        }
        try {
            val ip = ipInfoItem[0]
            val port = Integer.parseInt(ipInfoItem[1])
            val ttl = java.lang.Long.parseLong(ipInfoItem[2])
            val schedulerTs = Integer.parseInt(ipInfoItem[3])
            val dnSet = if (ipInfoItem.size > 5) ipInfoItem[5] else ""
            val info = IpInfo(
                host,
                ProxyType.TYPE_HTTP.code,
                ttl,
                extra,
                ip,
                port,
                schedulerTs,
                dnSet
            )
            logger.d(TAG, "parseIpInfo--line:$line, info:$info")
            return info
        } catch (e: Throwable) {
            logger.w(TAG, "parseIpInfo--Exception:", e)
            return null
        }
    }

    /**
     * Same cache query as lookupIpList, but returns null instead of a blank record when the host
     * is unknown.
     */
    fun getCachedAddress(host: String): AddressInfo? {
        val carrier = deviceInfo.carrierName()
        return cache.query(CachedAddressLookup(this, host, carrier)).also {
            it.key(host + carrier)
        }.get().firstOrNull()
    }
}
