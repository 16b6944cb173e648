/*
 * Replaces the stored IpInfo rows for every host, carrier and dnsType key present in the given
 * list, in one transaction.
 */
package dns.store

import com.heytap.baselib.database.IDbTransactionCallback
import com.heytap.baselib.database.ITapDatabase
import okhttp3.httpdns.IpInfo

class IpInfoReplaceCallback(private val items: List<IpInfo>) : IDbTransactionCallback {
    override fun onTransaction(db: ITapDatabase): Boolean {
        // All keys are cleared before any insert, so items sharing a key end up stored together
        // rather than one deleting another.
        items.forEach { ipInfo ->
            db.delete(
                "host = '${sqlEscape(ipInfo.host)}' AND carrier = '${sqlEscape(ipInfo.carrier)}' AND dnsType = '${sqlEscape(ipInfo.dnsType)}'",
                IpInfo::class.java
            )
        }
        db.insert(items, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
        return true
    }
}
