/*
 * Orders non-loopback IPv6 addresses before all others, and because ties return 0, a stable sort
 * keeps the input order within each group.
 */
package app.host.strategy

import okhttp3.httpdns.IpInfo
import java.net.Inet6Address
import java.util.Comparator

internal val Ipv6FirstComparator = Comparator<IpInfo> { addr0, addr1 ->
    val isV6Preferred0 = addr0.inetAddress is Inet6Address && !addr0.inetAddress!!.isLoopbackAddress
    val isV6Preferred1 = addr1.inetAddress is Inet6Address && !addr1.inetAddress!!.isLoopbackAddress

    when {
        isV6Preferred0 == isV6Preferred1 -> 0
        isV6Preferred0 -> -1
        else -> 1
    }
}
