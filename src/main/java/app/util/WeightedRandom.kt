/*
 * Picks a random index, or a host chosen with probability proportional to its weight.
 */
package app.util

import app.http.core.host.HostInfo
import java.util.Random

object WeightedRandom {
    val degToRad: Float = 0.017453292f
    val radToDeg: Float = 57.295784f
    private val random = Random()

    fun randomIndex(bound: Int): Int {
        val value = (random.nextFloat() * bound).toInt()
        // Float rounding can make the product equal bound, so the result is clamped to bound - 1.
        return if (value == bound) bound - 1 else value
    }

    fun <T : HostInfo> pickWeighted(hosts: List<T?>?): T? {
        if (hosts == null || hosts.isEmpty()) {
            return null
        }
        var total = 0
        // each entry holds [index, cumulative weight up to and including it]
        val ranges = Array(hosts.size) { IntArray(2) }
        for (i in hosts.indices) {
            val host = hosts[i]
            total += host!!.weight()
            ranges[i][0] = i
            ranges[i][1] = total
        }
        // pick is in 1..total. For example, weights 2 and 3 give cumulative ends of 2 and 5, so
        // picks 1-2 choose the first host and picks 3-5 choose the second.
        val pick = Random().nextInt(total) + 1
        for (range in ranges) {
            if (pick <= range[1]) {
                return hosts[range[0]]
            }
        }
        return hosts[0]
    }
}
