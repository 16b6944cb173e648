/*
 * Defines the component that plugs per-host strategy lookup into a HeyCenter, and the strategy it
 * consults; the factory always builds an IpSwitcherCenter over the given cloud config controller.
 */
package app.ipv6

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter

interface IpSwitcher {

    fun init(heytapCenter: HeyCenter)

    fun setTimeout(timeout: Int)

    fun getIpMap(): Map<String, String>?

    interface HostStrategy {

        fun resolve(hostName: String, fetchIfNotInCache: Boolean): String

        fun getHostType(hostName: String): Int

        fun markUnavailable(hostName: String)
    }

    companion object Factory {
        fun createSwitcher(cloudConfigManager: CloudConfigCtrl): IpSwitcher = IpSwitcherCenter(cloudConfigManager)
    }
}
