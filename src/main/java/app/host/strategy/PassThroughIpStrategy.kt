/*
 * Returns the input list itself unchanged, for the default and unknown strategy names.
 */
package app.host.strategy

import okhttp3.httpdns.IpInfo

class PassThroughIpStrategy : IpSortStrategy {
    override fun sort(inetAddresses: List<IpInfo>): List<IpInfo> {
        return inetAddresses
    }
}
