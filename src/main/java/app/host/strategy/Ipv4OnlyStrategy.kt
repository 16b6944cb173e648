/*
 * Keeps only non-loopback IPv4 addresses and drops all others, so the result may be empty.
 */
package app.host.strategy

import okhttp3.httpdns.IpInfo
import java.net.Inet4Address

class Ipv4OnlyStrategy : IpSortStrategy {
    override fun sort(inetAddresses: List<IpInfo>): List<IpInfo> {
        return inetAddresses.filter {
            it.inetAddress is Inet4Address && !it.inetAddress!!.isLoopbackAddress
        }
    }
}
