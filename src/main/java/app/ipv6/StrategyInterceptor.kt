/*
 * Rewrites each lookup result. The chain resolves first, then IpSwitcherCenter supplies the host's
 * strategy string. The returned IPs are shuffled by weight and ordered by the matching
 * IpSortStrategy. The rebuilt response carries the sorted list, the strategy and a TTL of 100, or
 * 120 when the strategy is empty or no address is left. Empty strategies and empty results are
 * also reported through the center's StatHandler.
 */
package app.ipv6

import app.common.Logger
import app.common.interceptor.Interceptor as LookupInterceptor
import app.common.model.DnsResponse as LookupResponse
import app.host.strategy.IpSortStrategy
import okhttp3.httpdns.IpInfo
import java.util.Random

/**
 *
 *
 *@ClassName  StrategyInterceptor
 */
class StrategyInterceptor(private val ipSwitcherCenter: IpSwitcherCenter, private val logger: Logger?) : LookupInterceptor {

    private val tag: String = "StrategyInterceptor"
    private val ttl = 120

    override fun intercept(chain: LookupInterceptor.Chain): LookupResponse {
        val request = chain.request()
        val origin = chain.proceed(request)
        val strategy = ipSwitcherCenter.getHostStrategy(request.host)
        // This local TTL shadows the field of 120 and stays 100 only on the normal path. The log
        // below tests ttl == 120 to tell that the strategy was empty, so it must run before the
        // list checks change ttl.
        var ttl = 100
        if (strategy.isEmpty()) {
            ttl = this@StrategyInterceptor.ttl
            ipSwitcherCenter.getStatHandler()?.report(
                "strategy_unknown",
                "host" to request.host,
                "strategy" to strategy
            )
        }
        val ipSortStrategy = IpSortStrategy.StrategyFactory.create(strategy)
        logger?.log(
            tag,
            "the strategy of host ${request.host} is $strategy ${if (ttl == this@StrategyInterceptor.ttl) ",strategy miss match" else " "}"
        )
        val ipAddressList = origin.getIpList()
        if (ipAddressList.isNullOrEmpty()) {
            ttl = this.ttl
            logger?.log(tag, "unavailable host:${request.host}, cannot get any ip address")
        } else {
            logger?.log(tag, "before random weight: $ipAddressList")
            // Reorders ipAddressList in place, so the returned list is not needed here.
            sortByWeight(ipAddressList)
            logger?.log(tag, "after random weight: $ipAddressList")
        }
        // Sorting runs even after an empty lookup. An empty result sets TTL to 120 and reports
        // strategy_missed.
        val strategyTypes = ipSortStrategy.sort(ipAddressList).toList()
        if (strategyTypes.isNullOrEmpty()) {
            ttl = this.ttl
            logger?.log(tag, "unavailable host:${request.host}, cannot get any ip address")
            ipSwitcherCenter.getStatHandler()?.report(
                "strategy_missed",
                "host" to request.host,
                "strategy" to strategy
            )
        }
        val newResponse = origin.newBuilder()
        newResponse.setTtl(ttl)
        newResponse.setStrategy(ipSortStrategy)
        newResponse.setIpList(strategyTypes)
        return newResponse.build()
    }

    /**
     * 随机排序
     */
    fun sortByWeight(ipList: MutableList<IpInfo>): List<IpInfo> {
        return if (ipList.isEmpty()) {
            ArrayList()
        } else if (ipList.size == 1) {
            ipList
        } else {
            // Sum of effective weights; for example, weights 3 and 1 give 4. It bounds the random
            // draw in weightedShuffle.
            val fullWeight = ipList.fold(0) { total, ipInfo -> total + getEffectiveWeight(ipInfo) }
            weightedShuffle(ipList, 0, fullWeight)
        }
    }

    private fun weightedShuffle(
        list: MutableList<IpInfo>,
        index: Int,
        fullWeight: Int
    ): List<IpInfo> {
        val size = list.size
        if (index >= size) {
            return list
        }
        // Draws from 1 to fullWeight and picks the first item from index whose running weight sum
        // reaches the draw. With weights 3 and 1, a draw of 1 to 3 keeps the first item in front,
        // and a draw of 4 moves the second ahead. If all remaining weights are 0, the draw is 1,
        // nothing matches and the rest keeps its order.
        val random = Random().nextInt(Math.max(1, fullWeight)) + 1
        var support = 0
        for (i in index until size) {
            val ipInfo = list[i]
            support += getEffectiveWeight(ipInfo)
            if (support >= random) {
                list.removeAt(i)
                list.add(index, ipInfo)
                // Each call fixes one position and drops the chosen weight from the total, so
                // later draws cover only the remaining items.
                return weightedShuffle(list, index + 1, fullWeight - getEffectiveWeight(ipInfo))
            }
        }
        return list
    }

    /**
     * The center's IP type is added to the listed weight as an offset, floored at 0.
     */
    private fun getEffectiveWeight(ipInfo: IpInfo) =
        Math.max(0, ipInfo.weight + ipSwitcherCenter.getIpType(ipInfo.ip))
}
