/*
 * Writes each IpInfo's failure counters onto its stored row in one transaction and logs every
 * update result through the owner's logger.
 */
package dns.store

import android.content.ContentValues
import com.heytap.baselib.database.IDbTransactionCallback
import com.heytap.baselib.database.ITapDatabase
import okhttp3.httpdns.IpInfo

class IpInfoUpdateCallback(private val owner: HttpDnsDao, private val ipList: List<IpInfo>) :
    IDbTransactionCallback {
    override fun onTransaction(db: ITapDatabase): Boolean {
        ipList.forEach { ipInfo ->
            val values = ContentValues()
            // Boxing to Integer selects the Integer overload of ContentValues.put.
            values.put("failCount", Integer.valueOf(ipInfo.failCount))
            values.put("failTime", ipInfo.failTime)
            values.put("failMsg", ipInfo.failMsg)
            // The row is matched on host, carrier, dnsType, ip, port and dn_unit_set, so only that
            // exact address entry changes; with no match nothing is inserted, and the logged
            // result shows it.
            val result = db.update(
                values,
                "host = '${sqlEscape(ipInfo.host)}' AND carrier = '${sqlEscape(ipInfo.carrier)}' AND " + "dnsType = '${sqlEscape(ipInfo.dnsType)}' AND " + "ip = '${sqlEscape(ipInfo.ip)}' AND port = '${sqlEscape(ipInfo.port)}' AND dn_unit_set = '${sqlEscape(ipInfo.dnUnitSet)}'",
                IpInfo::class.java
            )
            owner.logger?.debug("HttpDnsDao", "updateIpInfo $ipInfo result $result")
        }
        return true
    }
}
