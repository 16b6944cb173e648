// Stands in for okhttp3.httpdns.IpInfo of the vendor OkHttp fork (taphttp 3.12.x), which no
// registry serves: one resolved address of a host (ip, port, carrier, ttl, unit set) with its
// failure record. Members are the ones this project's code uses.
package okhttp3.httpdns

import app.http.core.host.HostInfo
import java.net.InetAddress

class IpInfo(
    var host: String = "",
    var dnsType: Int = 0,
    var ttl: Long = 0L,
    var carrier: String = "",
    var ip: String = "",
    var port: Int = 80,
    var ts: Int = 0,
    var dnUnitSet: String? = "",
    var inetAddress: InetAddress? = null
) : HostInfo {

    /** Time (ms) after which the entry is stale: creation time + ttl seconds. */
    var expiredAt: Long = System.currentTimeMillis() + ttl * 1000
    var failCount: Int = 0
    var failTime: Long = 0L
    var failMsg: String? = null
    var weight: Int = 1

    init {
        if (ip.isEmpty()) {
            inetAddress?.hostAddress?.let { ip = it }
        }
    }

    val isExpire: Boolean
        get() = System.currentTimeMillis() >= expiredAt

    override fun weight(): Int = weight

    /** True when the entry failed within the last [windowMs] milliseconds. */
    @JvmOverloads
    fun isFailedRecently(windowMs: Long = DEFAULT_FAIL_WINDOW_MS): Boolean =
        failCount > 0 && System.currentTimeMillis() - failTime < windowMs

    /** Clears the failure record; returns true when there was one to clear. */
    fun markSuccess(): Boolean {
        if (failCount == 0 && failTime == 0L && failMsg == null) {
            return false
        }
        failCount = 0
        failTime = 0L
        failMsg = null
        return true
    }

    fun markFailed(count: Int, time: Long, msg: String?) {
        failCount += count
        failTime = time
        failMsg = msg
    }

    override fun toString(): String =
        "IpInfo(host=$host, dnsType=$dnsType, ttl=$ttl, carrier=$carrier, ip=$ip, port=$port, " +
            "dnUnitSet=$dnUnitSet, failCount=$failCount, failTime=$failTime, failMsg=$failMsg, weight=$weight)"

    companion object {
        const val DEFAULT_FAIL_WINDOW_MS = 30 * 60 * 1000L
    }
}
