/*
 * Deletes the domain unit rows of a host inside a transaction, narrowing the match by aug when one
 * is given, and logs the delete result through the owning HttpDnsDao's logger.
 */
package dns.store

import app.util.NullDefaults
import com.heytap.baselib.database.IDbTransactionCallback
import com.heytap.baselib.database.ITapDatabase
import com.heytap.httpdns.domainUnit.DomainUnitEntity

class DeleteDomainUnitCallback(
    private val owner: HttpDnsDao,
    private val aug: String,
    private val host: String
) : IDbTransactionCallback {
    override fun onTransaction(db: ITapDatabase): Boolean {
        // When aug, after NullDefaults.orEmpty, is empty, every row of the host is deleted;
        // otherwise only rows matching both host and aug go.
        var ret = if (NullDefaults.orEmpty(aug).isEmpty()) {
            db.delete("host = '${sqlEscape(host)}'", DomainUnitEntity::class.java)
        } else {
            db.delete("host='${sqlEscape(host)}' and aug='${sqlEscape(aug)}'", DomainUnitEntity::class.java)
        }
        owner.logger?.info("HttpDnsDao", "updateDnUnitSet del ${host}: $ret")
        return true
    }
}
