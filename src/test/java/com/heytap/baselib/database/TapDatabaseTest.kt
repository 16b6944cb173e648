/*
 * Drives TapDatabase with the DNS store's transaction callbacks on the DomainWhiteEntity table. It
 * covers insert-or-replace of a list, queries with selection, order and limit, an update inside a
 * transaction, a rolled-back delete, and a delete-then-insert of the whole list. hosts maps a
 * query's entities to their host strings, ordered by host unless another QueryParam is passed. The
 * database is opened on the application context at version 1 and closed at the end.
 */
package com.heytap.baselib.database

import android.content.ContentValues
import com.heytap.baselib.database.param.QueryParam
import com.heytap.httpdns.whilteList.DomainWhiteEntity
import dns.store.DomainWhiteUpdateCallback
import dns.store.InsertListCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TapDatabaseTest {

    /**
     * The !! asserts the query returned a list; a null would fail the test here.
     */
    private fun hosts(db: TapDatabase, param: QueryParam = QueryParam(orderBy = "host")) =
        db.query(param, DomainWhiteEntity::class.java)!!.map { it.host }

    @Test
    fun storesWhiteListAsTheDnsStoreDoes() {
        val db = TapDatabase(
            RuntimeEnvironment.getApplication(),
            DbConfig("net_okhttp_v2_test.db", 1, arrayOf(DomainWhiteEntity::class.java))
        )
        // addWhiteList: insert-or-replace, so a host already stored is kept once
        db.doTransaction(InsertListCallback(listOf("b.com", "a.com", "b.com").map { DomainWhiteEntity(it) }))
        // Three inserts with b.com twice leave two rows, sorted as a.com, b.com.
        assertEquals(listOf("a.com", "b.com"), hosts(db))
        assertEquals(listOf("b.com"), hosts(db, QueryParam(selection = "host = ?", selectionArgs = arrayOf("b.com"))))
        // With host DESC and limit "1", only the last host, b.com, comes back as ContentValues.
        assertEquals(listOf("b.com"), db.queryContent(QueryParam(orderBy = "host DESC", limit = "1"), DomainWhiteEntity::class.java)!!
            .map { it.getAsString("host") })

        var updated = -1
        db.doTransaction(object : IDbTransactionCallback {
            override fun onTransaction(db: ITapDatabase): Boolean {
                // update returns the number of rows changed: here 1, a.com becoming c.com.
                updated = db.update(ContentValues().apply { put("host", "c.com") }, "host = 'a.com'", DomainWhiteEntity::class.java)
                return true
            }
        })
        assertEquals(1, updated)
        // a callback returning false rolls its changes back
        db.doTransaction(object : IDbTransactionCallback {
            // A null where clause deletes every row, and the count returned is never negative.
            // With 2 rows deleted, 2 < 0 is false, so the transaction rolls back.
            override fun onTransaction(db: ITapDatabase): Boolean = db.delete(null, DomainWhiteEntity::class.java) < 0
        })
        // Both rows survive the rolled-back delete.
        assertEquals(listOf("b.com", "c.com"), hosts(db))

        // updateWhiteDomainList: delete all, then insert the new list
        db.doTransaction(DomainWhiteUpdateCallback(listOf(DomainWhiteEntity("d.com"))))
        // Only the new list remains after the replacing callback.
        assertEquals(listOf("d.com"), hosts(db))
        db.close()
    }
}
