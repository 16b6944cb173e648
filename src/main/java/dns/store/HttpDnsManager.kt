/*
 * Wires the HTTP DNS pieces into a HeyCenter instance and answers DnsHook callbacks from the
 * shared state they build. The constructor creates the shared dependencies, the server host
 * manager and the white-list logic. When httpDnsConfig is enabled, it also creates the domain-unit
 * and DNS-service logics and links them to each other. It registers lookup interceptors, plus
 * request and response header handlers that call back into this object. Outgoing requests get
 * TAP-SET, GSLB and Route-Data headers, and responses feed TAP-GSLB into a lazily built
 * GslbCommandHandler. onIpResult updates cached IP state and may schedule a refresh on the IO
 * executor.
 */
package dns.store

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import app.allnet.dns.AllnetDnsConfig
import app.allnet.dns.AllnetHttpDnsLogic
import app.dns.serverhost.DnsServerHostClient
import app.dns.serverhost.ServerHostFactory
import app.dns.serverhost.ServerHostManager
import app.httpdns.domainunit.DnUnitLogic
import app.httpdns.domainunit.DomainUnitInterceptor
import app.httpdns.service.DnsInterceptor
import app.httpdns.service.DnsServiceLogic
import app.model.TraceSender
import app.util.NullDefaults
import app.util.TimeUtil as TimeHelper
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import httpdns.config.DnsConfig
import httpdns.config.DnsDependencies
import httpdns.config.DnsEnv
import httpdns.gslb.command.GslbCommandHandler
import httpdns.whitelist.DomainWhiteInterceptor
import httpdns.whitelist.WhiteDnsLogic
import app.common.component.DeviceInfo2
import net.zalrorix.api.DnsHook
import net.zalrorix.api.HostChecker
import net.zalrorix.request.ProxyType

class HttpDnsManager(
    heyCenter: HeyCenter,
    @JvmField val envVar: DnsEnv,
    @JvmField val httpDnsConfig: DnsConfig,
    private val allnetDnsConfig: AllnetDnsConfig,
    private val dnsDao: HttpDnsDao,
    spConfig: SharedPreferences,
    val netInfo: TraceSender?
) : DnsHook {
    /**
     * Holds context, logger, preferences, device info and the IO executor; every logic object
     * below receives this same instance.
     */
    @JvmField
    val dnsContext: DnsDependencies
    @JvmField
    var resolver: ServerHostManager?
    private val glsbHandlerLazy: Lazy<GslbCommandHandler>

    /**
     * The lazy is assigned at the end of init, so GslbCommandHandler(this) runs only when this
     * getter is first read.
     */
    val glsbHandler: GslbCommandHandler
        get() = glsbHandlerLazy.value

    @JvmField
    val lookupService: WhiteDnsLogic
    /**
     * Non-null only when httpDnsConfig.enable; used for cached unit (TAP-SET) lookups and direct
     * saves.
     */
    private var allnetResolver: DnUnitLogic? = null
    /**
     * Non-null only when httpDnsConfig.enable, so callers use safe calls and fall back to false or
     * null.
     */
    @JvmField
    var localResolver: DnsServiceLogic? = null

    init {

        // The !! throws if HeyCenter has no DeviceInfo2 component, which aborts construction.
        val deveiceInfo = heyCenter.getComponent(DeviceInfo2::class.java)!!

        this.dnsContext = DnsDependencies(
            heyCenter.context, heyCenter.logger,
            spConfig, deveiceInfo, HeyCenter.IOExcPool
        )
        this.resolver = ServerHostManager(envVar, dnsContext, dnsDao)

        // Built on first use by any logic object below, which then all share this one client;
        // resolver!! is read at that moment.
        val dnsServiceClient by lazy {
            DnsServerHostClient(
                envVar,
                dnsContext.logger,
                netInfo,
                ServerHostFactory.create(envVar, resolver!!)
            )
        }
        lookupService =
            WhiteDnsLogic(dnsContext, dnsDao, dnsServiceClient)
        // Runs asynchronously, so it may finish after lookupService.refreshAsync() below.
        dnsContext.ioExecutor.execute {
            lookupService.setInnerWhiteList(httpDnsConfig.innerWhiteList)
        }

        // Lookup interceptors are added in this order: white list, domain unit when enabled, then
        // DnsInterceptor.
        heyCenter.addLookupInterceptors(
            DomainWhiteInterceptor(
                lookupService, heyCenter.logger
            )
        )
        val hsCompat = heyCenter.getComponent(HttpStatHelper::class.java)

        if (httpDnsConfig.enable) {
            val dnUnitLogic = DnUnitLogic(
                envVar,
                httpDnsConfig,
                dnsContext,
                dnsDao,
                dnsServiceClient,
                hsCompat
            )
            heyCenter.addLookupInterceptors(
                DomainUnitInterceptor(
                    dnUnitLogic, heyCenter.logger
                )
            )
            allnetResolver = dnUnitLogic
        }
        if (allnetDnsConfig.enable) {
            AllnetHttpDnsLogic.getOrCreate(
                dnsContext.context, allnetDnsConfig.region,
                allnetDnsConfig.appId, allnetDnsConfig.appSecret
            )
        }
        if (httpDnsConfig.enable) {
            localResolver = DnsServiceLogic(
                envVar,
                httpDnsConfig,
                dnsContext,
                dnsDao,
                dnsServiceClient
            )
        }
        // Registered even when localResolver is null, for example with httpDnsConfig disabled.
        heyCenter.addLookupInterceptors(
            DnsInterceptor(
                localResolver, allnetDnsConfig.enable
            )
        )
        // Both resolvers are created under the same enable flag, so they are either both set or
        // both null.
        if (null != localResolver && null != allnetResolver) {
            this.allnetResolver!!.setServiceLogic(localResolver!!)
        }
        if (null != allnetResolver) {
            this.localResolver?.setLogicOf(allnetResolver!!)
        }
        heyCenter.addRequestHeaderHandle(RequestHeaderProvider(this))
        heyCenter.addResponseHeaderInterceptors(ResponseHeaderHandler(this))
        lookupService.refreshAsync()

        glsbHandlerLazy = lazy { GslbCommandHandler(this) }
    }

    // Route-Data header: fields joined by \u0001, Base64 encoded without line wraps
    fun buildRouteData(): String {
        // The leading field is always "1"; the remaining fields come from device info and config.
        val routeData =
            "1" + "\u0001" + dnsContext.deviceInfo.deviceId + "\u0001" + httpDnsConfig.appId + '\u0001' +
                    dnsContext.deviceInfo.appVersion + "\u0001" + dnsContext.deviceInfo.romVersion + '\u0001' +
                    httpDnsConfig.region + '\u0001' + httpDnsConfig.channel
        return String(Base64.encode(routeData.toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
    }

    /**
     * Acts only when the response carries TAP-GSLB; the parsed URL and the raw header value go to
     * the GSLB handler, which forces its creation.
     */
    fun applyGslbHeader(url: String, headerGet: (key: String) -> String?) {
        val header = headerGet("TAP-GSLB")
        if (header != null) {
            glsbHandler.handleGslbHeader(Uri.parse(url), header)
        }
    }

    override fun onHostRequested(host: String) {
        lookupService.addWhiteHost(host)
    }

    /**
     * Returns 0 when disabled and 1 for a white-listed host. Otherwise it returns
     * AllnetHttpDnsLogic.getStatus() if allnet is enabled and no HostChecker service matches the
     * host. For example, an unlisted host with no checker registered and allnet on yields the
     * allnet status.
     */
    override fun lookupFlag(host: String): Int {
        var result = 0
        if (!httpDnsConfig.enable) return result
        val hostCommandHandler = HeyCenter.getService(HostChecker::class.java)
        if (hasCachedHost(host)) {
            result = 1
        } else if (hostCommandHandler?.matches(host) != true
            && allnetDnsConfig.enable
        ) {
            result = AllnetHttpDnsLogic.getStatus()
        }
        return result
    }

    override fun onStatistic(
        url: String,
        ip: String,
        proxyType: Int,
        isSuccess: Boolean,
        isCache: Boolean,
        error: String
    ) {
        var resolveState: ResolveState? = null
        // Only allnet-routed requests build a ResolveState, and the listener is notified only when
        // allnet is enabled; other proxy types do nothing.
        if (proxyType == ProxyType.TYPE_HTTP_ALLNET.code) {
            resolveState = ResolveState()
            resolveState.cached = isCache
            resolveState.expired = isSuccess
            resolveState.ip = error
            if (allnetDnsConfig.enable) {
                AllnetHttpDnsLogic.notifyListener(allnetDnsConfig.extDnsCallback, url, ip, resolveState)
            }
        }
    }

    fun buildRouteHeaders(url: String): Map<String, String> {

        val uri = Uri.parse(url)
        val host = uri.host

        // URLs without a host, such as relative ones, get no extra headers.
        if (host.isNullOrEmpty()) return emptyMap()

        val builder = mutableMapOf<String, String>()

        // TAP-SET is sent, empty by default, unless preferences force local DNS for this host. A
        // cached unit replaces the empty value unless it equals DnUnitLogic's empty unit.
        if (!isForceLocalDns(host)) {
            builder["TAP-SET"] = ""
            getAllnetSet(host)?.takeIf { it != DnUnitLogic.getEmptyUnit() }
                ?.also { allnetSet ->
                    builder["TAP-SET"] = allnetSet
                }
        }

        builder.putAll(glsbHandler.buildGslbHeaders(host))
        builder["Route-Data"] = buildRouteData()
        return builder
    }

    fun getAllnetSet(host: String): String? {
        return allnetResolver?.resolveCachedUnit(host)
    }

    /**
     * Gates lookupFlag and onIpResult.
     */
    fun hasCachedHost(host: String): Boolean {
        return lookupService.isInWhiteList(host)
    }

    /**
     * Reads a per-host key such as gslb_force_local_dns_a.com; a missing key means false.
     */
    fun isForceLocalDns(host: String): Boolean {
        return dnsContext.spConfig.getBoolean("gslb_force_local_dns_$host", false)
    }

    /**
     * Delegates to refreshDns; returns false when HTTP DNS is disabled.
     */
    fun isLocalResolvable(host: String, checkExpire: Boolean): Boolean {
        return localResolver?.refreshDns(host, checkExpire) ?: false
    }

    /**
     * With runOnCurrent the refresh result is returned. Otherwise the check is queued on the IO
     * executor and false is returned at once. A network pull happens only when forced or when the
     * last pull has expired.
     */
    fun checkLocalDns(
        forceCheck: Boolean,
        runOnCurrent: Boolean
    ): Boolean {

        (fun(): Boolean {
            if (forceCheck) {
                return lookupService.refreshFromNet()
            }
            if (lookupService.isPullExpired) {
                return lookupService.refreshFromNet()
            }
            return false
        }).also {
            if (runOnCurrent) {
                return it.invoke()
            } else {
                dnsContext.ioExecutor.execute(
                    BlockRunner(it)
                )
            }
        }
        return false
    }

    /**
     * The synchronous path returns true only for a non-blank unit set; the async path and a
     * missing allnet resolver both return false.
     */
    fun resolveAllnet(host: String, runOnCurrent: Boolean): Boolean {
        return allnetResolver?.let {
            if (runOnCurrent) {
                val dnUnitSet = it.fetchDnUnitSet(host, true)
                return dnUnitSet?.isNotBlank() ?: false
            }
            dnsContext.ioExecutor.execute { it.fetchDnUnitSet(host, true) }
            return false
        } ?: false
    }

    override fun onIpResult(
        host: String,
        connIp: String,
        success: Boolean,
        errorMsg: String
    ) {
        // Results for hosts outside the white list are dropped.
        if (!hasCachedHost(host)) {
            return
        }

        // When nothing is cached, a new TYPE_HTTP AddressInfo is built for the current carrier.
        val addressInfo = localResolver?.getCachedAddress(host)
            ?: AddressInfo(
                host,
                ProxyType.TYPE_HTTP.code,
                NullDefaults.emptyIfNull(dnsContext.deviceInfo.carrier)
            )
        val currentCarrier = dnsContext.deviceInfo.carrier
        val allnetCarrier =
            NullDefaults.emptyIfNull(allnetResolver?.resolveCachedUnit(host))

        // Only the connected IP of the current carrier is updated
        val candidates = addressInfo.ipList
            .filter {
                // Carrier is a prefix match: a current carrier "ab" matches an entry carrier
                // "abc".
                it.carrier.startsWith(currentCarrier) && it.ip == connIp
            }

        candidates
            .filter {
                // On success, latelyIp is set for each candidate, so the last of several wins, and
                // only entries whose markSuccess returns true are kept. On failure, every
                // candidate is marked and kept.
                if (success) {
                    addressInfo.latelyIp = it
                    if (it.markSuccess()) {
                        dnsContext.logger.debug("HttpDnsCore", "mark ip success:$it")
                        return@filter true
                    }
                } else {
                    it.markFailed(
                        1,
                        TimeHelper.now(),
                        errorMsg
                    )
                    dnsContext.logger.warn("HttpDnsCore", "mark IP failed:$it")
                    return@filter true
                }
                return@filter false
            }
            .also {
                // Persists only the kept entries; it is called even when that list is empty.
                dnsDao.updateIpInfoList(it)
            }

        dnsContext.ioExecutor.execute {
            // Refreshes only after a failure that left no available address. Even then, it needs
            // domain units disabled or a non-empty cached unit for the host.
            if (!addressInfo.isAddressAvailable && !success) {
                dnsContext.logger.warn("HttpDnsCore", "refresh dns dnSet $allnetCarrier for has not available ip info")
                if (!httpDnsConfig.isDnUnitEnabled || allnetCarrier.isNotEmpty()) {
                    localResolver?.refreshAddress(addressInfo, false, false)
                }
            }
        }
    }

    /**
     * Stores a unit set and its expiry directly in DnUnitLogic; returns false when that logic does
     * not exist.
     */
    fun resolveAllnetUnit(
        host: String,
        dnUnitSet: String,
        expireAt: Long,
        type: String,
        forceCarrier: Boolean
    ): Boolean {
        return allnetResolver?.saveDirect(
            host,
            dnUnitSet,
            expireAt,
            type,
            forceCarrier
        ) ?: false
    }
}
