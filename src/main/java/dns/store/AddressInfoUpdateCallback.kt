/*
 * Replaces the stored AddressInfo row and its IpInfo rows for one host, carrier and dnsType key
 * inside a single transaction, so the address record and its IP list are rewritten together.
 */
package dns.store

import com.heytap.baselib.database.IDbTransactionCallback
import com.heytap.baselib.database.ITapDatabase
import com.heytap.httpdns.dnsList.AddressInfo
import okhttp3.httpdns.IpInfo

class AddressInfoUpdateCallback(private val addressInfo: AddressInfo) :
    IDbTransactionCallback {
    override fun onTransaction(db: ITapDatabase): Boolean {
        db.delete(
            "host = '${sqlEscape(addressInfo.host)}' AND carrier = '${sqlEscape(addressInfo.carrier)}' AND dnsType = '${sqlEscape(addressInfo.dnsType)}'",
            AddressInfo::class.java
        )
        db.insert(listOf(addressInfo), ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
        // The old IP rows for the same key are removed before ipList is inserted, so addresses
        // missing from the new list do not remain.
        db.delete(
            "host = '${sqlEscape(addressInfo.host)}' AND carrier = '${sqlEscape(addressInfo.carrier)}' AND dnsType = '${sqlEscape(addressInfo.dnsType)}'",
            IpInfo::class.java
        )
        db.insert(addressInfo.ipList, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
        return true
    }
}
