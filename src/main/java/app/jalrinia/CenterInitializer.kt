/*
 * Builds a HeyCenter from a NetConfig and registers shared services and per-center components on
 * it. It then switches on IPv6 switching, tracing and HTTP DNS as the config's flags say. Features
 * that need extra request headers each add a supplier to one list, which goes to
 * CommonHeaderProvider once every feature is set up. The tracing and IPv6 helpers also register
 * response-header listeners, so the TAP-APP-CONF-VER header flows back into the ratio manager or
 * the IP switcher.
 */
package app.jalrinia

import android.content.Context
import app.net.cloudconfig.IPv6Config as ModuleConfig
import app.jalrinia.impl.DefaultStatisticsUtil
import app.common.LogLevel
import app.common.Logger
import app.common.component.DeviceInfo2 as DeviceServiceImpl
import app.common.component.DeviceInfo2 as OpenIdConfig
import app.deviceid.ProcessInfo
import app.common.component.DeviceInfo2
import app.common.component.DeviceInfo2 as DeviceService
import net.zalrorix.api.DnsHook as HttpDnsService
import app.common.iinterface.RequestHandler
import app.common.iinterface.StatisticsUtil
import app.common.iinterface.setExtService
import app.common.iinterface.setUserAgent
import app.net.client.HttpClientAdapter as OkHttpImp
import app.ipv6.IpSwitcher
import app.host.config.HostService
import app.model.TraceSender
import app.model.TraceSenderImpl
import app.trace.config.SampleRatioManager
import app.trace.config.TraceInterceptor
import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.database.AreaCode
import com.heytap.baselib.cloudctrl.device.ApkBuildInfo
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import okhttp3.OkHttpClient
import dns.store.HttpDnsDao
import dns.store.HttpDnsManager
import httpdns.config.DnsEnv
import httpdns.config.Environment as Environment2
import httpdns.config.isDebug

object CenterInitializer {
    /**
     * Returns null for a null config and throws IllegalArgumentException when the config has no
     * Context. The caller's builder is changed in place when tracing is on.
     */
    fun createHeyCenter(builder: OkHttpClient.Builder, heyConfig: NetConfig?): HeyCenter? {
        if (heyConfig == null) {
            return null
        }
        if (heyConfig.context == null)
            throw IllegalArgumentException("ensure you have set correct application Context !!")
        val headers = mutableListOf<() -> Map<String, String>>()
        val logger = Logger(heyConfig.logLevel)
        heyConfig.logHook?.apply { logger.setLogHook(this) }
        val svc = HeyCenter(heyConfig.context, logger)

        logger.log("HeyTap init", "config is $heyConfig")

        // These calls go through the static HeyCenter.addService, not svc. createCloudService
        // later looks up the RequestHandler the same way, so this registration must come first.
        HeyCenter.addService(StatisticsUtil::class.java, DefaultStatisticsUtil())
        HeyCenter.addService(RequestHandler::class.java, OkHttpImp())

        HeyCenter.addService(DeviceService::class.java, DeviceServiceImpl(heyConfig.context, logger))
        svc.regComponent(
            DeviceInfo2::class.java,
            OpenIdConfig(heyConfig.context, logger)
        )
        // Example: processName "push" gives "_push", and an empty name stays empty.
        val iname = "_${heyConfig.processName}".takeIf { heyConfig.processName.isNotEmpty() } ?: heyConfig.processName
        val pInfo = ProcessInfo(heyConfig.context, logger, heyConfig.processName)
        val sp = heyConfig.context.getSharedPreferences(pInfo.prefName, Context.MODE_PRIVATE)
        val httpDnsDao =
            HttpDnsDao.getInstance(heyConfig.context, svc.logger, pInfo.getProcessFlag(), iname)
        if (heyConfig.statConfig.enable) { //HttpStat Helper
            svc.regComponent(
                HttpStatHelper::class.java,
                HttpStatHelper(svc, heyConfig.statConfig)
            )
        }
        if (heyConfig.cloudConfig.useIpv6Switcher) {
            val ipSwitcher = createCloudService(
                svc,
                heyConfig.productId,
                heyConfig.areaCode,
                heyConfig.apiEnv,
                heyConfig.logLevel,
                heyConfig.cloudConfig
            )
            headers.add(ConfigMapSupplier(ipSwitcher))
        }
        // traceSender stays null when tracing is off, and that null is still passed to
        // HttpDnsManager below.
        val traceSender = if (heyConfig.traceConfig.enableTrace) {
            val ctx = svc.context
            val tEnv = heyConfig.productId
            val ac = heyConfig.areaCode
            val traceConfig = heyConfig.traceConfig
            // Example: LEVEL_INFO outside RELEASE gives true, while any RELEASE environment gives
            // false.
            val log = heyConfig.apiEnv != Environment2.RELEASE && heyConfig.logLevel <= LogLevel.LEVEL_INFO

            val ratioManager = SampleRatioManager(ctx, tEnv, ac, traceConfig, logger, log)
            // createConfigInterceptor registers the header listener that feeds ratioManager. The
            // interceptor goes on the caller's builder, so only clients built from that builder
            // afterwards carry it.
            val sender = createConfigInterceptor(svc, ratioManager)
            val interceptor = TraceInterceptor(logger, sender)
            builder.addInterceptor(interceptor)
            headers.add(HeaderMapSupplier(ratioManager))
            sender
        } else {
            null
        }

        val dnsConfig = heyConfig.dnsConfig
        // HTTP DNS is set up when either the DNS config or the all-net config is enabled, and the
        // manager is exposed as the HttpDnsService component.
        if (dnsConfig.enable || heyConfig.allNetConfig.enable) {
            val dnsEnv = DnsEnv(heyConfig.apiEnv, dnsConfig.region)
            val allNetConf = heyConfig.allNetConfig
            val httpDnsMgr =
                HttpDnsManager(
                    svc,
                    dnsEnv,
                    dnsConfig,
                    allNetConf,
                    httpDnsDao,
                    sp,
                    traceSender
                )
            svc.regComponent(
                HttpDnsService::class.java,
                httpDnsMgr
            )
        }

        // A null or empty userAgent falls back to the value from Version.userAgent().
        if (heyConfig.userAgent.isNullOrEmpty()) {
            setUserAgent(svc, okhttp3.internal.Version.userAgent())
        } else {
            setUserAgent(svc, heyConfig.userAgent)
        }
        heyConfig.extService?.apply {
            setExtService(svc, this)
        }

        svc.addRequestHeaderHandle(CommonHeaderProvider(headers))
        return svc
    }

    /**
     * The ConfVersionListListener and the returned TraceSenderImpl share one ratioManager, so
     * header updates reach the same manager the sender uses.
     */
    fun createConfigInterceptor(
        center: HeyCenter,
        ratioManager: SampleRatioManager
    ): TraceSender {
        center.addResponseHeaderInterceptors(ConfVersionListListener(ratioManager))
        return TraceSenderImpl(ratioManager)
    }

    fun createCloudService(
        serviceCenter: HeyCenter,
        productId: Long,
        cloudAreaCode: AreaCode,
        apiEnv: Environment2,
        logLevel: LogLevel,
        config: ModuleConfig
    ): IpSwitcher {
        // Wraps the RequestHandler registered by createHeyCenter, so the cloud config control
        // sends its requests through it.
        val httpClient =
            RequestHandlerHttpClient(
                HeyCenter.getService(RequestHandler::class.java) as RequestHandler
            )
        // A ctrl from cloudConfigProvider takes precedence, and in that case the area code,
        // product id, debug flag and build info set below are not applied.
        val ctrl = config.cloudConfigProvider?.getCloudConfigCtrl() ?: run {
            val builder = CloudConfigCtrl.Builder()
                .areaCode(cloudAreaCode)
                .productId(productId)
                .defaultModule(
                    HostService::class.java,
                    moduleParser = ModuleInfoParser(config)
                )

            // Debug mode needs both a log level at or below LEVEL_INFO and an environment for
            // which isDebug() is true.
            if (logLevel <= LogLevel.LEVEL_INFO && apiEnv.isDebug()) {
                builder.debug()
            }
            builder.setBuildInfo(ApkBuildInfo(config.channelId, config.buildNumber))
                .setHttpClient(httpClient)
                .build(serviceCenter.context)
        }
        val ipv6 = IpSwitcher.createSwitcher(
            ctrl
        )
        // After init, AppConfigVersionListener is registered so that TAP-APP-CONF-VER headers
        // matching productId reach this switcher.
        ipv6.init(serviceCenter)
        serviceCenter.addResponseHeaderInterceptors(
            AppConfigVersionListener(
                ipv6, serviceCenter,
                productId
            )
        )
        return ipv6
    }
}
