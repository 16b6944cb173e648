/*
 * Declares a database interface with typed and ContentValues queries, raw SQL, inserts with a
 * conflict mode, updates and deletes by class, and queued or transactional work through callbacks.
 */
package com.heytap.baselib.database

import android.content.ContentValues
import com.heytap.baselib.database.param.QueryParam

interface ITapDatabase {

    enum class InsertType {
        TYPE_INSERT_IGNORE_ON_CONFLICT,
        TYPE_INSERT_REPLACE_ON_CONFLICT
    }

    /**
     * Query results are nullable lists, so callers must handle null as well as an empty list.
     */
    fun <T : Any> query(queryParam: QueryParam, clazz: Class<T>): List<T>?
    fun queryContent(queryParam: QueryParam, clazz: Class<*>): List<ContentValues>?
    fun <T : Any> rawQuery(sql: String, clazz: Class<T>): List<T>?
    fun rawQueryContent(sql: String): List<ContentValues>?
    fun insert(objects: List<Any>, insertType: InsertType): Array<Long>?
    fun update(values: ContentValues, whereClause: String?, clazz: Class<*>): Int
    fun delete(whereClause: String?, clazz: Class<*>): Int
    fun execSql(sql: String)
    fun doInQueue(executor: DbQueueExecutor)
    fun doTransaction(callback: IDbTransactionCallback)
    fun close()
}
