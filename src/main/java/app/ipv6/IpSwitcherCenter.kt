/*
 * Connects a HeyCenter to a HostConfigManager-backed host strategy. Init installs a
 * StrategyInterceptor on lookups, subscribes this object to call events, and builds the strategy
 * and a StatHandler. The interceptor calls back into getHostStrategy and getIpType, while
 * connection failures feed markUnavailable. Init must run before any lookup or event reaches this
 * object.
 */
package app.ipv6

import lib.net.common.HttpEvent as CallEvent
import lib.net.common.component.ComponentProvider as Call
import app.common.event.CallEventListener
import app.host.config.HostConfigManager
import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.StatisticCallback
import java.net.InetSocketAddress

/**
 *
 *
 *@ClassName  IpSwitcherCenter
 */
class IpSwitcherCenter(private val cloudConfigCtrl: CloudConfigCtrl) : IpSwitcher, CallEventListener {

    /**
     * Null until init. Callers below then fall back to 0, null or a no-op, except getHostStrategy,
     * which throws.
     */
    private var switcher: IpSwitcher.HostStrategy? = null
    private lateinit var statHandler: StatHandler

    override fun init(heytapCenter: HeyCenter) {
        heytapCenter.addLookupInterceptors(StrategyInterceptor(this, heytapCenter.getLogger()))
        heytapCenter.registerEvent(this)
        switcher = HostConfigManager(heytapCenter, cloudConfigCtrl)
        statHandler = StatHandler(
            heytapCenter.getContext(),
            HttpStatHelper.APP_CODE,
            heytapCenter.getComponent(StatisticCallback::class.java),
            heytapCenter.getLogger()
        )
    }

    /**
     * Forwards the value to notifyProductUpdated only when the strategy is a HostConfigManager;
     * before init nothing happens.
     */
    override fun setTimeout(timeout: Int) {
        (switcher as? HostConfigManager)?.notifyProductUpdated(timeout)
    }

    override fun getIpMap(): Map<String, String>? {
        return (switcher as? HostConfigManager)?.getProductVersion()
    }

    /**
     * Only CONNECTION_FAILED is handled. Its first extra argument must be an InetSocketAddress,
     * otherwise the event is ignored.
     */
    override fun onEvent(event: CallEvent, call: Call, vararg obj: Any) {
        when (event) {
            CallEvent.CONNECTION_FAILED -> {
                if (obj.isEmpty()) {
                    return
                }
                if (obj[0] !is InetSocketAddress) {
                    return
                }
                val addr = obj[0] as InetSocketAddress
                // An unresolved address gives an empty IP, which is still marked unavailable and
                // reported with event id 10002.
                val ip = addr.address?.hostAddress ?: ""
                switcher?.markUnavailable(ip)
                statHandler?.report(
                    "10002",
                    "host" to (addr.address?.hostName ?: ""),
                    "address" to ip
                )
            }
            else -> {}
        }
    }

    /**
     * Resolves from cache only (fetchIfNotInCache is false). It throws only when init has not set
     * the strategy.
     */
    fun getHostStrategy(hostName: String): String =
        switcher?.resolve(hostName, false) ?: throw IllegalArgumentException("make sure you have initialize ipv6 switcher instance")

    /**
     * Empty addresses and a missing strategy both give 0, which adds nothing to an IP's weight in
     * StrategyInterceptor.
     */
    fun getIpType(address: String): Int {
        if (address.isEmpty()) {
            return 0
        }
        return switcher?.getHostType(address) ?: 0
    }

    fun getStatHandler(): StatHandler {
        return statHandler
    }
}
