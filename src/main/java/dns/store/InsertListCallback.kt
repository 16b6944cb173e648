/*
 * Adds white-list entries in one transaction without deleting existing rows; a conflicting row is
 * replaced.
 */
package dns.store

import com.heytap.baselib.database.IDbTransactionCallback
import com.heytap.baselib.database.ITapDatabase
import com.heytap.httpdns.whilteList.DomainWhiteEntity

class InsertListCallback(private val items: List<DomainWhiteEntity>) : IDbTransactionCallback {
    override fun onTransaction(db: ITapDatabase): Boolean {
        db.insert(items, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
        return true
    }
}
