/*
 * Serves DNS server host lists per host name, reading them through a memory cache backed by the
 * database and refreshing them from the server in the background. queryHosts filters stored
 * entries by host name and app id, whitelists their hosts, and returns unexpired entries, or
 * expired ones as a fallback. Otherwise it calls updateIfExpired, which compares a stored
 * timestamp with the clock and hands the fetch to the io executor. requestServerHosts parses the
 * reply line by line, writes results to cache and database, and stores the next refresh time.
 */
package app.dns.serverhost

import app.common.SharedCache as CacheLoader
import app.common.iinterface.RequestHandler
import net.zalrorix.request.ExpiringList
import app.util.NullDefaults
import dns.store.HttpDnsDao
import httpdns.config.DnsDependencies
import httpdns.config.DnsEnv
import httpdns.config.WhiteList
import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse
import com.heytap.httpdns.serverHost.ServerHostInfo
import com.heytap.nearx.taphttp.core.HeyCenter
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 管理dns server的host相关
 *
 */
class ServerHostManager(
    private val environment: DnsEnv,
    private val deviceResource: DnsDependencies,
    private val databaseHelper: HttpDnsDao // 数据库操作
) {
    /**
     * Host names with a fetch in progress, checked and changed from executor threads.
     */
    private val pendingHosts = CopyOnWriteArraySet<String>()
    private val spConfig by lazy { deviceResource.spConfig }
    private val logger by lazy { deviceResource.logger }
    private val deviceInfo by lazy { deviceResource.deviceInfo }
    private val cacheLoader by lazy { CacheLoader.create<ServerHostInfo>() }

    companion object {
        /**
         * Preference key for the epoch-millisecond time after which updateIfExpired starts a
         * refresh.
         */
        private val expiredAtKey = "server_host" + ".expired_at"
        private val timeoutMs = 3000
    }

    fun updateIfExpired(presetHost: String) {
        // The default of 0 means a refresh starts when no time has ever been stored.
        val expiredAt = spConfig.getLong(expiredAtKey, 0)
        if (expiredAt < System.currentTimeMillis()) {
            val appid = deviceInfo.appId()
            deviceResource.ioExecutor.execute {
                // The fetch runs on the io executor, so callers do not wait for the 3000 ms
                // timeouts.
                updateHostsOnce(presetHost, appid)
            }
        }
    }

    fun queryHosts(hostName: String?): List<ServerHostInfo>? {
        if (hostName == null || hostName.isEmpty()) {
            return null
        }

        // 拿到httpdns的appid
        val appId = NullDefaults.stringOrEmpty(deviceInfo.appId())
        // 从缓存读取host列表，缓存没有时查询数据库
        val host = cacheLoader.query {
            // Falls back to an empty list, not null, when the database has no rows for this host.
            databaseHelper.queryServerListByHost(hostName) ?: listOf()
        }
        host.key(hostName)
        // 过滤得到有效的host列表
        val expiringList = filterHosts(hostName, appId, host.get().toMutableList())
        // 添加到白名单
        expiringList.items?.let {
            if (it.isNotEmpty()) {
                val nameSet = it.map { host -> host.host }.toSet()
                WhiteList.addAll(nameSet)
                val presetSet = it.map { host -> host.presetHost.replace("http://", "") }
                WhiteList.addAll(presetSet)
            }
        }
        logger.verbose(
            "DnsServerHost.Manager",
            "get ip list $hostName from cache:${expiringList.items},$expiringList"
        )
        // host列表是否有效且存在
        if (!(expiringList.expired || expiringList.items.isNullOrEmpty())) {
            return expiringList.items
        }

        // The queried host name is passed as the preset host; expired entries are still returned
        // below so callers can use them meanwhile.
        updateIfExpired(hostName)

        // host列表已过期或者不存在
        if (expiringList.items == null)
            return null

        if (expiringList.items.isNullOrEmpty()) {
            return null
        }

        return expiringList.items
    }

    private fun filterHosts(
        hostName: String,
        appId: String,
        serverHostList: MutableList<ServerHostInfo>?
    ): ExpiringList<ServerHostInfo> {
        val result = ExpiringList<ServerHostInfo>()
        if (!serverHostList.isNullOrEmpty()) {
            val validList = arrayListOf<ServerHostInfo>()
            val expiredList = arrayListOf<ServerHostInfo>()
            val invalidList = arrayListOf<ServerHostInfo>();
            // Entries failing isMatched for this host name and app id are ignored. Example: of one
            // invalid, one expired and one fresh match, only the fresh entry is returned, with
            // expired false.
            serverHostList.forEach { serverInfo ->
                if (serverInfo.isMatched(hostName, appId)) {
                    if (!serverInfo.isValid()) {
                        invalidList.add(serverInfo)
                    } else if (serverInfo.isExpired()) {
                        expiredList.add(serverInfo)
                    } else {
                        validList.add(serverInfo)
                    }
                }
            }
            invalidList.forEach { serverInfo ->
                serverHostList.remove(serverInfo)
            }
            if (validList.isNotEmpty()) {
                result.items = validList
                result.expired = false
            } else {
                result.items = expiredList
                result.expired = true
            }
        }
        return result
    }

    private fun requestServerHosts(hostName: String, appId: String): List<ServerHostInfo>? {
        // 获取host列表，请求服务器
        val base: String = NetConfig.UrlBuilder.buildBase(environment)
        val path: String = NetConfig.Defaults.DefaultConfig.path()
        // The environment region is appended as the only query parameter.
        val urlHost = base + path + "?region=" + environment.region()
        val builder = IRequest.Builder().url(urlHost)
        builder.setTimeOut(timeoutMs, timeoutMs, timeoutMs)
        builder.addHeader("Connection", "Close")
        builder.addHeader(NetConfig.HeaderInfo.header.key(), NetConfig.HeaderInfo.header.value())

        logger.verbose(
            "DnsServerHost.Manager",
            "request host server. url:$urlHost ,header:${builder.getHeader()}"
        )

        val serverResponse: ServerResponse = try {
            val response = builder.build().sendRequest()
            ServerResponse.fromResponse(
                "DnsServerHost.Manager",
                urlHost,
                response,
                true,
                environment,
                logger
            )
        } catch (e: IOException) {
            // Only IOException becomes a failed ServerResponse; other exceptions leave this method
            // and updateHostsOnce.
            logger.debug("DnsServerHost.Client", "request server ip failed", e)
            ServerResponse(false, null, e.toString())
        }

        // 获取后 存储host列表
        if (serverResponse.isSuccess) {
            val serverResult = serverResponse.body
            if (!serverResult.isNullOrEmpty()) {
                var minExpiredAt = Long.MAX_VALUE
                val now = System.currentTimeMillis()

                // 设置了最后一次拉取时间间隔为5分钟
                spConfig.edit().putLong(expiredAtKey, now + 5 * 60 * 1000).apply()

                // 服务器返回的host列表，回写服务器结果
                val serverHostList = arrayListOf<ServerHostInfo>()
                // The 5-minute refresh time is written before parsing, so a body with no usable
                // rows still delays the next fetch; it is replaced below when rows are stored.
                // Rows split on LF or CRLF.
                serverResponse.body.split("\\r?\\n".toRegex())
                    .forEach { serverHost ->
                        parseHostInfo(hostName, NullDefaults.stringOrEmpty(appId), serverHost)?.let { info ->
                            if (info.isValid()) {
                                serverHostList.add(info)
                                // Tracks the earliest expiry among new rows; ttls of 600 and 300 s
                                // give now + 300000 ms.
                                if (minExpiredAt > info.expiredAt) {
                                    minExpiredAt = NullDefaults.longOrZero(info.expiredAt)
                                }
                            }
                        }
                    }

                if (serverHostList.isNotEmpty()) {
                    // 回写内存
                    cacheLoader.cache().put(hostName, serverHostList)
                    // 回写数据库
                    databaseHelper.updateServerHostList(hostName, appId, serverHostList)
                    // 更新最后一次拉取时间，读取数据库，得到最早的过期时间
                    databaseHelper.queryServerHostList()?.let {
                        // Rows of every host can lower it further, so the stored time may already
                        // be past, making the next updateIfExpired call fetch again.
                        for (serverHostInfo in it) {
                            if (serverHostInfo.expiredAt < minExpiredAt) {
                                minExpiredAt = serverHostInfo.expiredAt
                            }
                        }
                    }

                    // Keeps the 5-minute time if nothing lowered the start value.
                    if (Long.MAX_VALUE != minExpiredAt) {
                        spConfig.edit().putLong(expiredAtKey, minExpiredAt).apply()
                    }

                    // 返回服务器获取成功的结果
                    return serverHostList;
                }
            } else {
                logger.info(
                    "DnsServerHost.Manager",
                    "updateServerHostThread success but body empty. msg:${NullDefaults.stringOrEmpty(
                        serverResponse.message
                    )}"
                )
            }
        } else {
            logger.error(
                "DnsServerHost.Manager",
                "updateServerHostThread failed. msg:${NullDefaults.stringOrEmpty(
                    serverResponse.message
                )}"
            )
        }
        // 请求失败或没有有效结果则返回null
        return null
    }

    private fun updateHostsOnce(hostName: String, appId: String) {
        // A fetch already running for this host makes this call return without requesting.
        if (pendingHosts.contains(hostName)) {
            return
        }

        pendingHosts.add(hostName)
        try {
            // The returned list is unused here; requestServerHosts stores results itself. The
            // finally block clears the marker even on exceptions, so later refreshes are not
            // blocked.
            requestServerHosts(hostName, appId)
        } finally {
            pendingHosts.remove(hostName)
        }
    }

    private fun parseHostInfo(
        hostName: String,
        appid: String,
        serverHost: String
    ): ServerHostInfo? {
        // 解析一行结果: host,ttl,scheme
        if (serverHost.isEmpty()) {
            return null
        }
        // Trailing empty fields are dropped, so "h,60," has two fields and is rejected.
        val row = serverHost.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (row.size < 3) {
            return null
        }
        val info = ServerHostInfo(hostName, appid)
        info.host = row[0]
        try {
            val ttl = row[1].toInt()
            if (ttl <= 0) {
                return null
            }
            // Example: "h,600,1" gives expiredAt now + 600000 ms, scheme https and port 443; any
            // scheme value other than 1 gives http and port 80. The 1000L factor keeps the product
            // in Long range.
            info.expiredAt = ttl * 1000L + System.currentTimeMillis()
            info.scheme = if (row[2].toInt() == 1) "https" else "http"
        } catch (f: Throwable) {
            return null
        }
        info.port = if ("https" == info.scheme) 443 else 80
        info.weight = 1
        return info
    }

    /**
     * Sends the request through the RequestHandler service from HeyCenter; as a member extension
     * it needs a ServerHostManager receiver in scope.
     */
    fun IRequest.sendRequest(): IResponse {
        val requestHandler = HeyCenter.getService(RequestHandler::class.java) as RequestHandler
        return requestHandler.handle(this)
    }

}
