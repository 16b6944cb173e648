/*
 * Callback passed to ITapDatabase.doInQueue; onExecute receives the database to operate on.
 */
package com.heytap.baselib.database

interface DbQueueExecutor {
    fun onExecute(db: ITapDatabase)
}
