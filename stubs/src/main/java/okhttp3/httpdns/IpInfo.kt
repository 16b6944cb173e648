// Stands in for okhttp3.httpdns.IpInfo of the vendor OkHttp fork (taphttp 3.12.x), which no
// registry serves: one resolved address of a host (ip, port, carrier, ttl, unit set) with its
// failure record. Members are the ones this project's code uses.
package okhttp3.httpdns

import app.http.core.host.HostInfo
import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbField
import java.net.InetAddress

/** Stored by HttpDnsDao (table ip_info); [inetAddress] is not stored. */
@DbEntity(tableName = "ip_info")
class IpInfo(
    @DbField var host: String = "",
    @DbField var dnsType: Int = 0,
    @DbField var ttl: Long = 0L,
    @DbField var carrier: String = "",
    @DbField var ip: String = "",
    @DbField var port: Int = 80,
    @DbField var ts: Int = 0,
    @DbField(columnName = "dn_unit_set") var dnUnitSet: String? = "",
    var inetAddress: InetAddress? = null
) : HostInfo {

    @DbField(isPrimaryKey = true, isAutoIncrement = true)
    var id: Long = 0L

    /** Time (ms) after which the entry is stale: creation time + ttl seconds. */
    @DbField
    var expiredAt: Long = System.currentTimeMillis() + ttl * 1000
    @DbField
    var failCount: Int = 0
    @DbField
    var failTime: Long = 0L
    @DbField
    var failMsg: String? = null
    @DbField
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
