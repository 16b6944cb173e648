/*
 * Defines how a list of resolved IPs is reordered or filtered, and maps strategy names to
 * implementations.
 */
package app.host.strategy

import okhttp3.httpdns.IpInfo

/**
 * IP 排序策略接口
 */
interface IpSortStrategy {
    /**
     * 对 IP 地址列表进行排序
     *
     * @param inetAddresses 原始 IP 地址列表
     * @return 排序后的 IP 地址列表
     */
    fun sort(inetAddresses: List<IpInfo>): List<IpInfo>

    /**
     * 策略工厂，创建对应的排序策略实例
     */
    object StrategyFactory {
        fun create(strategy: String): IpSortStrategy {
            // Only the four listed names pick a specific strategy, so "default" and any unknown
            // name fall through to the pass-through order.
            return when (strategy) {
                ipv6First -> Ipv6FirstStrategy()
                ipv4First -> Ipv4FirstStrategy()
                ipv6Only -> Ipv6OnlyStrategy()
                ipv4Only -> Ipv4OnlyStrategy()
                else -> PassThroughIpStrategy()
            }
        }
    }

    /**
     * 策略名称定义
     */
    companion object {
        /**
         * The setters are private to the companion, so callers can read these names but not
         * reassign them.
         */
        var ipv6First = "ipv6_first"
            private set
        var ipv4First = "ipv4_first"
            private set
        var ipv6Only = "ipv6_only"
            private set
        var ipv4Only = "ipv4_only"
            private set
        var default = "default"
            private set
    }
}
