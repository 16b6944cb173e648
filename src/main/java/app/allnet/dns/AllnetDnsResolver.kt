/*
 * Resolves the resolver's host to IP addresses through an HTTP DNS endpoint, and keeps the results
 * in a map keyed by host plus carrier that is filled once from the database. getDnsList is the
 * entry point: it counts the caller as pending, then holds the instance monitor while loadDnsList
 * runs. loadDnsList answers from unexpired cached entries, or builds a signed request with
 * buildRequest and sends it through requestClient. The response mapper set up in buildRequest
 * hands the body to parseExtDnsData, which turns the JSON into IpInfo entries. Fresh results
 * replace the cache entry in memory, are written to the database on ioExecutor, and server
 * requests are kept at least 60 seconds apart per resolver.
 */
package app.allnet.dns

import net.zalrorix.handler.UrlHandler as IUrlParse
import net.zalrorix.request.ProxyType
import com.app.common.util.AppUtil
import app.util.NullDefaults
import com.app.common.util.SignHelper
import dns.store.HttpDnsDao
import httpdns.config.DnsDependencies
import httpdns.config.DnsEnv
import app.dns.serverhost.DnsServerHostClient as DnsServerClient
import app.dns.serverhost.NetConfig
import app.dns.serverhost.RequestBuilder
import app.dns.serverhost.ServerHostFactory as ScanTask
import app.dns.serverhost.ServerResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.httpdns.IpInfo
import org.json.JSONObject
import java.util.Collections

/**
 * Allnet HttpDns 子通道解析器。
 *
 * 职责：
 * - 内存缓存读写（ramCache，含 DB 懒加载）
 * - 限流控制（距上次请求 60s 内不重复请求）
 * - 线程同步（pendingCount 并发计数）
 * - 后端 ext_dns 数据解析（parseExtDnsData）
 *
 * @param host            业务 Host（也是 ramCache 的 key 前缀）
 * @param env             DNS 环境配置
 * @param deviceResource  提供 logger、ioExecutor 与设备信息
 * @param database        [HttpDnsDao]，用于读写 IP 缓存
 */
internal class AllnetDnsResolver(
    private val host: String,
    private val env: DnsEnv,
    private val deviceResource: DnsDependencies,
    private val database: HttpDnsDao
) {
    companion object {
        private const val TAG = "AllnetDnsSub"

        // 后端 ext_dns 返回字段常量
        private const val KEY_RET = "ret"
        private const val KEY_ERRMSG = "errmsg"
        private const val KEY_VERSION = "version"
        private const val KEY_RESULT = "result"
        private const val KEY_IP = "ip"
        private const val KEY_TTL = "ttl"
        private const val KEY_WHITE = "white"
        private const val KEY_BLACK = "black"
        private const val KEY_EC_FILTER = "ecFilter"
    }

    /**
     * lock guards only pendingCount, while lookups and cache changes synchronize on the instance,
     * so hasPendingRequests never waits behind a lookup in progress.
     */
    private val lock = Any()
    /**
     * Counts getDnsList calls that have entered but not yet returned, including callers still
     * waiting for the instance monitor.
     */
    private var pendingCount = 0

    /** 内存缓存：host + carrier -> IpInfo 列表（首次使用时懒加载 DB 数据） */
    private val ramCache = LinkedHashMap<String, List<IpInfo>>()
    /**
     * Set before the database query runs, so the database is read at most once per resolver, even
     * after clearRamCache.
     */
    private var cacheLoaded = false

    /**
     * Holds the time of the last server request; the starting value of 0 lets the first request
     * pass the 60 second gap check.
     */
    private var lastRequestTime = 0L

    private val logger by lazy { deviceResource.logger }
    private val ioExecutor by lazy { deviceResource.ioExecutor }
    private val deviceInfo by lazy { deviceResource.deviceInfo }
    private val httpUrl by lazy { HeyCenter.getService(IUrlParse::class.java) }

    /**
     * Built on first use, so a resolver that only ever answers from its cache never creates a
     * client.
     */
    private val requestClient by lazy { DnsServerClient(env, logger, null, ScanTask.create(env)) }

    /**
     * 以 HTTPDNS 方式获取 IP 列表（同步阻塞）。
     *
     * 逻辑：
     * 1. 加锁（同一解析器串行执行）
     * 2. 首次调用时从 DB 懒加载到内存缓存
     * 3. 缓存命中 → 直接返回
     * 4. onlyCache=true → 缓存未命中立即返回 null
     * 5. 限流：距上次请求 60 秒内不重复请求
     * 6. 调用 Allnet HTTPDNS 服务解析
     * 7. 结果写入内存和 DB（DB 写入投入 ioExecutor，不阻塞当前线程）
     *
     * @param url           原始 URL，用于提取 scheme 和 port
     * @param onlyCache     是否只读缓存（不发起网络请求）
     * @param appId         用于请求签名
     * @param appSecret     用于请求签名
     * @return IpInfo 列表，无可用 IP 时返回 null
     */
    fun getDnsList(
        url: String,
        onlyCache: Boolean,
        appId: String,
        appSecret: String
    ): List<IpInfo>? {
        // The count goes up before the caller waits on the instance monitor and goes down in
        // finally, so it also drops back when the lookup throws.
        synchronized(lock) { pendingCount++ }
        try {
            synchronized(this) {
                logger.d(TAG, "getDnsListImpl. start lookup url:$url, onlyCache:$onlyCache")
                val result = loadDnsList(url, onlyCache, appId, appSecret)
                logger.d(TAG, "getDnsListImpl. lookup over. url:$url, onlyCache:$onlyCache")
                return result
            }
        } finally {
            synchronized(lock) { pendingCount-- }
        }
    }

    /** 是否有正在进行的请求 */
    fun hasPendingRequests(): Boolean = synchronized(lock) { pendingCount > 0 }

    /**
     * 清空此解析器的内存缓存。
     */
    fun clearRamCache() {
        // This takes the lookup monitor, and cacheLoaded stays true, so later lookups do
        // not reload rows from the database.
        synchronized(this) { ramCache.clear() }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 私有实现——数据加载
    // ────────────────────────────────────────────────────────────────────────

    private fun loadDnsList(
        url: String,
        onlyCache: Boolean,
        appId: String,
        appSecret: String
    ): List<IpInfo>? {
        val carrier = deviceInfo.carrier

        // 首次调用时从 DB 加载历史缓存到内存（只加载 Allnet 类型）
        if (!cacheLoaded) {
            cacheLoaded = true
            // Reads every Allnet-type row, not only this host's rows, and merges them over
            // whatever the map already holds.
            val dbMap = database.queryIpInfoByType(ProxyType.TYPE_HTTP_ALLNET)
            ramCache.putAll(dbMap)
            logger.d(TAG, "getDnsListImpl. read from db to cache. host:$host,$dbMap,carrier:$carrier")
        }

        // The key is plain concatenation, for example host "a.com" and carrier "x" give "a.comx".
        // The list is a copy of the cached one without expired entries.
        var ipInfoList = ramCache[host + carrier]?.filter { !it.isExpire }?.toMutableList()

        // 内存缓存命中
        if (ipInfoList != null && ipInfoList.isNotEmpty()) {
            logger.d(TAG, "getDnsListImpl. got ram cache for host:$host, carrier:$carrier")
            return ipInfoList
        }

        // onlyCache 模式：无缓存直接返回 null
        if (onlyCache) {
            logger.d(TAG, "getDnsListImpl. return for only cache. host:$host, carrier:$carrier")
            return null
        }

        // 限流：60 秒以内不重复请求
        val curTime = System.currentTimeMillis()
        // Example: with a request at 100_000 and a new lookup at 150_000, the gap is 50_000, so
        // the method returns null without asking the server; a lookup at 160_000 goes ahead.
        if (curTime - lastRequestTime < 60_000) {
            logger.d(TAG, "getDnsListImpl. return for req gap less than 60_000 ms. host:$host, carrier:$carrier")
            return null
        }

        logger.d(TAG, "getDnsListImpl. request from server. host:$host, carrier:$carrier")
        val dnsList = requestClient.execute(buildRequest(url, host, appId, appSecret))
        // Set whether or not the server returned IPs, so an empty or failed answer also holds back
        // the next request for 60 seconds.
        lastRequestTime = AppUtil.currentTime()

        if (dnsList != null && dnsList.isNotEmpty()) {
            logger.d(TAG, "getDnsListImpl. store to ram. host:$host, carrier:$carrier")
            // At this point ipInfoList is either null or the empty filtered copy, so the cache
            // stores a list that is separate from dnsList and from the list handed back to the
            // caller.
            if (ipInfoList == null) {
                ipInfoList = mutableListOf()
            }
            ipInfoList.clear()
            ipInfoList.addAll(dnsList)
            ramCache[host + carrier] = ipInfoList

            // DB 写入投入后台线程
            logger.d(TAG, "getDnsListImpl. store to db. host:$host, carrier:$carrier")
            val list = dnsList
            // The insert runs on ioExecutor, so the caller gets its result before the database has
            // been updated.
            ioExecutor.execute { database.insertOrReplaceIpInfo(list) }
        }
        // A non-null but empty dnsList comes back as an empty list, not null, and callers get a
        // read-only view of dnsList.
        return if (dnsList != null) Collections.unmodifiableList(dnsList) else null
    }

// ────────────────────────────────────────────────────────────────────────
// 构建 HTTPDNS 请求
// ────────────────────────────────────────────────────────────────────────
/**
 * 构建请求对象：
 *
 * 1. sign = SignHelper.sign("appId={appId}&appSecret={appSecret}&dn={domain}&ts={ts}")
 * 2. uri = scheme://domain[:port]（默认端口省略）
 * 3. 请求参数：dn/ts/appId/sign/uri/f=json
 */
private fun buildRequest(url: String, domain: String, appId: String, appSecret: String): RequestBuilder<List<IpInfo>> {
    // When the parser service is absent or parse gives null, the let block is skipped and
    // NullDefaults.orEmpty receives null.
    val appUrl = httpUrl?.parse(url)

    val uri = NullDefaults.orEmpty(appUrl?.let {
        val port = if ((it.scheme == "http" && it.port == 80) || (it.scheme == "https" && it.port == 443)) ""
        else ":" + it.port
        "${it.scheme}://$domain$port"
    })

    val ts = AppUtil.currentTime().toString()

    // appSecret is used only inside the signature and is never sent as a parameter. The ts signed
    // here must be the same value sent below, so that the source string can be built again from
    // the parameters.
    val signSource = "appId=$appId&appSecret=$appSecret&dn=$domain&ts=$ts"
    val sign: String? = SignHelper.sign(signSource)

    val request = RequestBuilder<List<IpInfo>>(NetConfig.Holder.Default.create(), enabled = false)
    // Only a non-empty list counts as a usable result.
    request.setResultFilter { list -> !list.isNullOrEmpty() }

    // 解析服务端返回的 ext dns 数据，仅成功时返回 IP 列表
    request.setResponseMapper { resp: ServerResponse? ->
        if (resp != null && resp.isSuccess) {
            // Any failure, including a body whose ret is not 200, maps to an empty list rather
            // than null.
            val extDnsResult: ExtDnsResult = parseExtDnsData(domain, resp.data)
            if (extDnsResult.isSuccess) extDnsResult.list else emptyList()
        } else {
            emptyList()
        }
    }

    request.putParam("dn", domain)
    request.putParam("ts", ts)
    request.putParam("appId", appId)
    request.putParam("sign", sign.orEmpty())
    request.putParam("uri", uri)
    request.putParam("f", "json")

    return request
}

    /**
     * 解析 Allnet 服务端响应，构建 ExtDnsResult 对象。
     *
     * 响应字段：ret、errmsg、version、result（ip、ttl、white、black、ecFilter）
     *
     * @param domain  请求的域名
     * @param json    HTTPDNS 服务端返回的 json 字符串
     */
    private fun parseExtDnsData(domain: String, json: String?): ExtDnsResult {
        val dnsResult = ExtDnsResult()

        // 空响应直接返回
        if (json.isNullOrEmpty()) {
            dnsResult.msg = "empty body"
            return dnsResult
        }

        try {
            val root = JSONObject(json)
            // ret and version are read with getInt, so a body missing either field throws and ends
            // in the catch with ret set to -1.
            dnsResult.ret = root.getInt(KEY_RET)
            dnsResult.version = root.getInt(KEY_VERSION)
            if (root.has(KEY_ERRMSG)) {
                dnsResult.msg = root.getString(KEY_ERRMSG)
            }

            if (root.has(KEY_RESULT)) {
                val result = root.getJSONObject(KEY_RESULT)
                val ttl: Int = result.getInt(KEY_TTL)

                // A ttl that is not positive ends parsing through the catch, so none of the IPs in
                // this response are used.
                if (ttl <= 0) throw IllegalArgumentException("Error: ttl <= 0")

                // 解析 IP（可能多个，逗号分隔）
                val ips: String? = if (result.has(KEY_IP)) {
                    result.getString(KEY_IP)
                } else {
                    null
                }

                if (!ips.isNullOrEmpty()) {
                    val ipArrays = ips.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (domain.isNotEmpty()) {
                        for (ip in ipArrays) {
                            val ipInfo = IpInfo(
                                domain,
                                ProxyType.TYPE_HTTP_ALLNET.code,
                                ttl.toLong(),
                                deviceInfo.carrier,
                                ip
                            )
                            // An entry is kept only when its ip is non-empty and isExpire is false
                            // right after it is created with the parsed ttl.
                            if (ip.isNotEmpty() && !ipInfo.isExpire) {
                                dnsResult.list.add(ipInfo)
                            }
                        }
                    }
                }

                // 解析 white/black/ecFilter
                if (result.has(KEY_WHITE)) dnsResult.white = result.getBoolean(KEY_WHITE)
                if (result.has(KEY_BLACK)) dnsResult.black = result.getBoolean(KEY_BLACK)
                if (result.has(KEY_EC_FILTER)) dnsResult.ecFilter = result.getBoolean(KEY_EC_FILTER)
            }
        } catch (e: Throwable) {
            // If a later field such as white fails to parse after IPs were already added, ret
            // becomes -1, so isSuccess is false and the mapper throws away the filled list.
            dnsResult.ret = -1
            dnsResult.msg = e.message
            logger.w(TAG, "parse ext dns data $dnsResult")
        }
        return dnsResult
    }

    /** ext_dns 解析结果 */
    private data class ExtDnsResult(
        var ret: Int = -1,
        var msg: String? = null,
        var version: Int = 0,
        val list: MutableList<IpInfo> = mutableListOf(),
        var white: Boolean = false,
        var black: Boolean = false,
        var ecFilter: Boolean = false
    ) {
        val isSuccess: Boolean get() = ret == 200  // 后端 ret=200 代表成功
    }
}
