/*
 * Rewrites the stored DomainUnitEntity of one host in a transaction: it deletes the matching rows,
 * inserts the new entity and logs both results.
 */
package dns.store

import app.util.NullDefaults
import com.heytap.baselib.database.IDbTransactionCallback
import com.heytap.baselib.database.ITapDatabase
import com.heytap.httpdns.domainUnit.DomainUnitEntity

class DomainUnitUpdateCallback(
    private val owner: HttpDnsDao,
    private val entity: DomainUnitEntity,
    private val host: String
) : IDbTransactionCallback {
    override fun onTransaction(db: ITapDatabase): Boolean {
        // With an empty aug, all of the host's rows are deleted, so the insert leaves this entity
        // as the host's only row; with aug set, rows under other aug values of the host are kept.
        var ret = if (NullDefaults.orEmpty(entity.aug).isEmpty()) {
            db.delete("host = '${sqlEscape(host)}'", DomainUnitEntity::class.java)
        } else {
            db.delete("host='${sqlEscape(host)}' and aug='${sqlEscape(entity.aug)}'", DomainUnitEntity::class.java)
        }
        val insertRet =
            db.insert(listOf(entity), ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
        owner.logger?.info(
            "HttpDnsDao",
            "updateDnUnitSet del ${entity}: $ret and insertRet:${insertRet?.firstOrNull()}"
        )
        // True is returned whatever the delete count or insert result was.
        return true
    }
}
