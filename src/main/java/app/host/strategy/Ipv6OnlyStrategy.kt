/*
 * Keeps only non-loopback IPv6 addresses and drops all others, so the result may be empty.
 */
package app.host.strategy

import okhttp3.httpdns.IpInfo
import java.net.Inet6Address

class Ipv6OnlyStrategy : IpSortStrategy {
    override fun sort(inetAddresses: List<IpInfo>): List<IpInfo> {
        return inetAddresses.filter {
            it.inetAddress is Inet6Address && !it.inetAddress!!.isLoopbackAddress
        }
    }
}
