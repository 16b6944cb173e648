package app.jalrinia

import android.content.Context
import android.net.SSLSessionCache
import app.allnet.dns.AllnetDnsConfig
import app.common.LogLevel
import app.common.Logger
import app.model.AppTraceConfig
import com.heytap.baselib.cloudctrl.database.AreaCode
import httpdns.config.DnsConfig
import httpdns.config.Environment

/**
 * Settings of the network SDK (environment, logging, DNS, trace, statistics), built
 * by HttpClientFactory and read by CenterInitializer when it creates the HeyCenter.
 */
class NetConfig private constructor(builder: Builder, val context: Context) {
    val apiEnv: Environment = builder.apiEnv
    val logLevel: LogLevel = builder.logLevel
    val logHook: Logger.LogHooker? = builder.logHook
    val dnsConfig: DnsConfig = builder.dnsConfig
    val allNetConfig: AllnetDnsConfig = builder.allNetConfig
    val productId: Long = builder.productId
    val areaCode: AreaCode = builder.areaCode
    val traceConfig: AppTraceConfig = builder.traceConfig
    val statConfig: StatConfig = builder.statConfig
    val sslSessionCache: SSLSessionCache? = builder.sslSessionCache
    val processName: String = builder.processName
    val userAgent: String? = builder.userAgent
    val extService: Any? = builder.extService

    /** Whether HTTP call statistics are collected (HttpStatHelper). */
    class StatConfig(val enable: Boolean = false)

    override fun toString(): String =
        "NetConfig(apiEnv=$apiEnv, logLevel=$logLevel, productId=$productId, areaCode=$areaCode, " +
            "dnsEnabled=${dnsConfig.enable}, allNet=${allNetConfig.enable}, " +
            "trace=${traceConfig.enableTrace}, stat=${statConfig.enable}, processName=$processName)"

    class Builder {
        internal var apiEnv: Environment = Environment.RELEASE
        internal var logLevel: LogLevel = LogLevel.LEVEL_WARNING
        internal var logHook: Logger.LogHooker? = null
        internal var dnsConfig: DnsConfig = DnsConfig(false, AreaCode.CN.name, "", false)
        internal var allNetConfig: AllnetDnsConfig = AllnetDnsConfig(false, "")
        internal var productId: Long = 0L
        internal var areaCode: AreaCode = AreaCode.CN
        internal var traceConfig: AppTraceConfig = AppTraceConfig(false)
        internal var statConfig: StatConfig = StatConfig()
        internal var sslSessionCache: SSLSessionCache? = null
        internal var processName: String = ""
        internal var userAgent: String? = null
        internal var extService: Any? = null

        fun setEnv(env: Environment) = apply { apiEnv = env }

        fun setLogLevel(level: LogLevel) = apply { logLevel = level }

        fun setDnsConfig(config: DnsConfig) = apply { dnsConfig = config }

        fun setAppId(appId: Long, areaCode: AreaCode) = apply {
            productId = appId
            this.areaCode = areaCode
        }

        fun setTraceConfig(config: AppTraceConfig) = apply { traceConfig = config }

        fun setSslSessionCache(cache: SSLSessionCache) = apply { sslSessionCache = cache }

        fun build(context: Context): NetConfig = NetConfig(this, context.applicationContext ?: context)
    }
}
