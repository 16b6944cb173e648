/*
 * Resolves host names to lists of IP entries through per-host resolvers, and reports resolution
 * results to callbacks on a background executor. Lookups are gated by a per-environment flag fixed
 * at construction and by a process-wide switch. A companion singleton is built once by
 * getOrCreate; until then the static lookupIps, notifyListener and getStatus return null, do
 * nothing or return 0. Each lookup reuses or creates a resolver for the host in a shared
 * concurrent map, asks it for the list, and drops it from the map once it has no pending requests.
 * The returned entries have their InetAddress filled in before they are handed back.
 */
package app.allnet.dns

import android.content.Context
import app.common.LogLevel
import app.common.Logger
import app.common.component.DeviceInfo2 as OpenIdConfig
import app.util.IpUtils
import app.util.NullDefaults.orZero
import com.heytap.nearx.taphttp.core.HeyCenter
import dns.store.HttpDnsDao
import dns.store.ResolveState
import httpdns.config.DnsDependencies
import httpdns.config.DnsEnv
import httpdns.config.Environment as Environment2
import okhttp3.httpdns.IpInfo
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

/**
 * Construction throws IllegalArgumentException if appId or appSecret is empty.
 */
class AllnetHttpDnsLogic constructor(
    private val envVariant: DnsEnv,
    private val httpDnsDao: HttpDnsDao,
    val deviceResource: DnsDependencies,
    private val allnetDnsConfig: AllnetDnsConfig
) {
    private val appContext: Context by lazy {
        deviceResource.context.applicationContext
    }
    private val logger: Logger by lazy {
        deviceResource.logger
    }
    private val threadExecutor: ExecutorService by lazy {
        deviceResource.ioExecutor
    }
    /**
     * Keyed by host. An entry stays only while its resolver has pending requests, so concurrent
     * lookups for one host share a resolver.
     */
    private val subLogics = ConcurrentHashMap<String, AllnetDnsResolver>()
    private val enabled: Boolean

    init {
        require(allnetDnsConfig.appId.isNotEmpty()) {
            "appId cannot be null"
        }
        require(allnetDnsConfig.appSecret.isNotEmpty()) {
            "appSecret cannot be null"
        }
        logger.verbose(TAG, "init. appId:${allnetDnsConfig.appId}")
        // Read once here, so later changes to the environment do not affect this instance.
        enabled = envVariant.isEnabled()
    }

    // 0 when disabled for this environment, otherwise 1 while the global switch is on
    val status: Int
        get() = if (!enabled) {
            0
        } else if (globalEnabled) 1 else 0


    private fun fetchSubIps(host: String, url: String, refresh: Boolean): List<IpInfo>? {
        if (!globalEnabled) {
            return null
        }
        var resolver: AllnetDnsResolver
        val existing = subLogics[host]
        if (existing != null) {
            resolver = existing
            logger.verbose(TAG, "get exist sub($host)")
        } else {
            resolver = AllnetDnsResolver(host, envVariant, deviceResource, httpDnsDao)
            // If another thread inserted a resolver first, that one is used and the one just built
            // is discarded, so both callers share a single resolver.
            val previous = subLogics.putIfAbsent(host, resolver)
            if (previous != null) {
                resolver = previous
            }
            logger.verbose(TAG, "create sub($host)")
        }
        val info: List<IpInfo>? =
            resolver.getDnsList(url, refresh, allnetDnsConfig.appId, allnetDnsConfig.appSecret)
        if (!resolver.hasPendingRequests()) {
            resolver.clearRamCache()
            // The two-argument remove deletes the entry only if it still maps to this resolver, so
            // a newer resolver stored by another thread is kept.
            subLogics.remove(host, resolver)
            logger.verbose(TAG, "sub ($host) cache release")
        } else {
            logger.verbose(TAG, "sub($host) still in the cache")
        }
        return info
    }

    fun lookupIps(host: String, url: String, refresh: Boolean): List<IpInfo>? {
        if (!enabled) {
            return null
        }
        if (host.isEmpty()) {
            logger.warn(TAG, "ignore empty host. url:$url")
            return null
        }
        if (!globalEnabled) {
            logger.verbose(TAG, "allnet global disabled. ignore host:$host")
            return null
        }

        if (IpUtils.isIpAddress(host)) {
            logger.warn(TAG, "ignore ip. host($host)")
            return null
        }

        val cachedDns = fetchSubIps(host, url, refresh)
        cachedDns?.forEach {
            resolveInetAddress(it)
        }
        // orZero turns a null size into 0, so both null and empty lists skip the log.
        if (cachedDns?.size.orZero() > 0) {
            logger.info(TAG, "lookup ext dns $cachedDns")
        }
        return cachedDns
    }

    private fun postResult(
        listener: ExtDnsCallback?,
        url: String,
        ip: String,
        result: ResolveState
    ) {
        // Both callbacks run inside one executor task, the given listener first and then the
        // static one. A null result.ip is passed to them as an empty string.
        threadExecutor.execute {
            listener?.onResult(
                appContext,
                url,
                ip,
                result.cached,
                result.expired,
                result.ip.orEmpty()
            )

            sListener?.onResult(
                appContext,
                url,
                ip,
                result.cached,
                result.expired,
                result.ip.orEmpty()
            )
        }
    }

    fun notifyResult(listener: ExtDnsCallback?, url: String, ip: String, result: ResolveState) {
        if (!enabled) {
            return
        }
        // An empty url posts nothing to either callback.
        if (url.isEmpty()) {
            return
        }
        postResult(listener, url, ip, result)
    }

    fun resolveInetAddress(info: IpInfo): InetAddress? {
        try {
            when {
                // For IPv4, getByAddress pairs the host name with the parsed bytes without any
                // name lookup. An IPv6 literal goes through getByName. Any other string leaves
                // inetAddress unchanged, and its current value is returned.
                IpUtils.isIpv4(info.ip) -> info.inetAddress =
                    InetAddress.getByAddress(info.host, IpUtils.parseIpv4(info.ip))
                IpUtils.isIpv6(info.ip) -> info.inetAddress = InetAddress.getByName(info.ip)
                else -> {
                }
            }
            return info.inetAddress
        } catch (e: UnknownHostException) {
            logger.error(TAG, "create inetAddress fail ${info.ip}")
        }
        return null
    }

    companion object {
        private var TAG = "AllnetHttpDnsLogic"
        private var sInstance: AllnetHttpDnsLogic? = null
        private var region: String = ""
        /**
         * Starts true. It is read by status, by both lookup paths and by fetchSubIps.
         */
        private var globalEnabled = true
        private var sListener: ExtDnsCallback? = null

        fun getOrCreate(context: Context?, region: String, appId: String, appSecret: String): AllnetHttpDnsLogic? {
            context ?: return null
            // The first check skips the lock once the instance exists. The check inside
            // synchronized keeps two threads from both constructing one. Calls after the first
            // ignore their region and credential arguments.
            return sInstance ?: synchronized(AllnetHttpDnsLogic::class.java) {
                sInstance ?: kotlin.run {
                    AllnetHttpDnsLogic.region = region
                    // Locale.ROOT makes the upper-casing independent of the device locale, for
                    // example "in" becomes "IN".
                    val env = DnsEnv(Environment2.RELEASE, region.uppercase(Locale.ROOT))
                    // The appId "test" enables verbose logging. Every other appId logs at warning
                    // level.
                    val logger = if (appId == "test") Logger(LogLevel.LEVEL_VERBOSE) else Logger(
                        LogLevel.LEVEL_WARNING)
                    val dao = HttpDnsDao.getInstance(context)
                    val openIdConfig = OpenIdConfig(context, logger)
                    val spConfig = context.getSharedPreferences("allnetHttpDnsInstance", 0)
                    val executor: ExecutorService = HeyCenter.IOExcPool
                    val dependencies = DnsDependencies(context, logger, spConfig, openIdConfig, executor)
                    val config = AllnetDnsConfig(true, region, appId, appSecret)
                    AllnetHttpDnsLogic(env, dao, dependencies, config).also {
                        sInstance = it
                    }
                }
            }
        }

        fun lookupIps(
            host: String,
            url: String,
            refresh: Boolean          ): List<IpInfo>? {
            return sInstance?.lookupIps(host, url, refresh)
        }

        fun notifyListener(listener: ExtDnsCallback?,url: String, ip: String, result: ResolveState) {
           sInstance?.notifyResult(listener, url, ip, result)
        }

        fun getStatus(): Int {
            // orZero maps a missing instance to status 0.
            return sInstance?.status.orZero()
        }
    }
}
