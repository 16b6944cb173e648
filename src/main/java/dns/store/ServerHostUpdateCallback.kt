/*
 * Replaces the server hosts stored under one presetHost in a transaction, tagging each inserted
 * item with the carrier.
 */
package dns.store

import app.util.NullDefaults
import com.heytap.baselib.database.IDbTransactionCallback
import com.heytap.baselib.database.ITapDatabase
import com.heytap.httpdns.serverHost.ServerHostInfo

class ServerHostUpdateCallback(
    private val presetHost: String,
    private val list: List<ServerHostInfo>,
    private val carrier: String?
) : IDbTransactionCallback {
    override fun onTransaction(db: ITapDatabase): Boolean {
        db.delete("presetHost = '${sqlEscape(presetHost)}'", ServerHostInfo::class.java)
        for (item in list) {
            // This mutates the caller's items, so the carrier stays set on them after the call; a
            // null carrier goes through NullDefaults.orEmpty.
            item.carrier = NullDefaults.orEmpty(carrier)
        }
        db.insert(list, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
        return true
    }
}
