/*
 * Puts non-loopback IPv4 addresses first and keeps the rest after them in input order.
 */
package app.host.strategy

import okhttp3.httpdns.IpInfo

class Ipv4FirstStrategy : IpSortStrategy {
    override fun sort(inetAddresses: List<IpInfo>): List<IpInfo> {
        return inetAddresses.sortedWith(Ipv4FirstComparator)
    }
}
