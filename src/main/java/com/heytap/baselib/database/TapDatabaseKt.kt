package com.heytap.baselib.database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ending only when a transaction is open, and swallowing errors, stops a finally block from hiding
 * the first exception.
 */
internal fun SupportSQLiteDatabase.endTransactionSafety() {
    try {
        if (inTransaction()) endTransaction()
    } catch (ignored: Throwable) {
        // ending the transaction must never throw
    }
}
