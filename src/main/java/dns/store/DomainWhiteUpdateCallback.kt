/*
 * Replaces the white-list table contents with the given items in one transaction.
 */
package dns.store

import com.heytap.baselib.database.IDbTransactionCallback
import com.heytap.baselib.database.ITapDatabase
import com.heytap.httpdns.whilteList.DomainWhiteEntity

class DomainWhiteUpdateCallback(private val items: List<DomainWhiteEntity>) : IDbTransactionCallback {
    override fun onTransaction(db: ITapDatabase): Boolean {
        db.delete("", DomainWhiteEntity::class.java)
        // Replace-on-conflict makes an item that collides with an existing row overwrite it rather
        // than fail the insert.
        db.insert(items, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
        return true
    }
}
