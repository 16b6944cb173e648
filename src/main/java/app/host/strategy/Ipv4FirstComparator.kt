/*
 * Orders non-loopback IPv4 addresses before all others, and because ties return 0, a stable sort
 * keeps the input order within each group.
 */
package app.host.strategy

import okhttp3.httpdns.IpInfo
import java.net.Inet4Address
import java.util.Comparator

internal val Ipv4FirstComparator = Comparator<IpInfo> { addr0, addr1 ->
    val isV4Preferred0 = addr0.inetAddress is Inet4Address && !addr0.inetAddress!!.isLoopbackAddress
    val isV4Preferred1 = addr1.inetAddress is Inet4Address && !addr1.inetAddress!!.isLoopbackAddress

    when {
        isV4Preferred0 == isV4Preferred1 -> 0
        isV4Preferred0 -> -1
        else -> 1
    }
}
