/*
 * Wraps an SQLite open helper built from a DbConfig and maps annotated entity classes to table
 * operations through an annotation parser and DbInjector. Each call on the outer object takes a
 * readable or writable database from the helper and passes it, with the parser, to DbInjector; any
 * exception is logged and turned into null or 0. doTransaction runs a callback against a
 * TransactionDb bound to one open database and commits only when the callback returns true.
 * doInQueue runs jobs on one executor shared by all instances. The parser is set up in init,
 * before any call can open the database and run the Callback that reads its SQL.
 */
package com.heytap.baselib.database

import android.app.Activity
import android.content.ContentValues
import android.content.Context

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.heytap.baselib.database.annotation.parse.DbAnnotationParser
import com.heytap.baselib.database.annotation.parse.IDbAnnotationParser
import com.heytap.baselib.database.param.QueryParam
import com.heytap.baselib.utils.TLog

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TapDatabase(context: Context, private var dbConfig: DbConfig) : ITapDatabase {

    companion object {
        /**
         * One thread shared by every TapDatabase instance, so queued jobs from all databases run
         * one at a time in submission order; it is created on first use.
         */
        val sExecutor: ExecutorService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Executors.newSingleThreadExecutor() }
    }

    private val mDbHelper: SupportSQLiteOpenHelper

    private val mParser: IDbAnnotationParser = DbAnnotationParser()

    init {
        // An Activity is replaced by its application context so the long-lived helper does not
        // keep the Activity alive.
        val mContext = if (context is Activity) context.applicationContext else context
        // Must happen before the database is first opened, because Callback.onCreate and onUpgrade
        // read createSql and getUpdateSql from this parser.
        mParser.initDbConfig(dbConfig.dbTableClasses)
        // Building the helper does not open the file; creation or upgrade happens on the first
        // readableDatabase or writableDatabase access, which calls Callback with dbVersion.
        mDbHelper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(mContext).name(dbConfig.dbName)
                .callback(Callback(dbConfig.dbVersion)).build()
        )
    }

    override fun close() = mDbHelper.close()
    /**
     * Returns null when opening the database or inserting throws, so callers get the same value
     * for a failure as for a null result from DbInjector.
     */
    override fun insert(entityList: List<Any>, insertType: ITapDatabase.InsertType): Array<Long>? {
        return try {
            val db = mDbHelper.writableDatabase
            DbInjector.insertEntity(mParser, db, entityList, insertType)
        } catch (e: Exception) {
            TLog.w(throwable = e)
            null
        }
    }

    override fun <T : Any> query(queryParam: QueryParam, classType: Class<T>): List<T>? {
        return try {
            val db = mDbHelper.readableDatabase
            DbInjector.getEntity(mParser, classType, db, queryParam)
        } catch (e: Exception) {
            TLog.w(throwable = e)
            null
        }
    }

    override fun <T : Any> rawQuery(sql: String, classType: Class<T>): List<T>? {
        return try {
            val db = mDbHelper.readableDatabase
            DbInjector.getEntity(mParser, classType, db, sql)
        } catch (e: Exception) {
            TLog.w(throwable = e)
            null
        }
    }

    override fun queryContent(queryParam: QueryParam, classType: Class<*>): List<ContentValues>? {
        return try {
            val db = mDbHelper.readableDatabase
            DbInjector.getContent(mParser, classType, db, queryParam)
        } catch (e: Exception) {
            TLog.w(throwable = e)
            null
        }
    }

    override fun rawQueryContent(sql: String): List<ContentValues>? {
        return try {
            val db = mDbHelper.readableDatabase
            DbInjector.getContent(db, sql)
        } catch (e: Exception) {
            TLog.w(throwable = e)
            null
        }
    }

    /**
     * Returns 0 when anything throws, so 0 means either that no rows matched or that the call
     * failed.
     */
    override fun delete(where: String?, classType: Class<*>): Int {
        try {
            val db = mDbHelper.writableDatabase
            return DbInjector.deleteEntity(mParser, classType, db, where)
        } catch (e: Exception) {
            TLog.w(throwable = e)
        }
        return 0
    }

    override fun update(values: ContentValues, where: String?, classType: Class<*>): Int {
        try {
            val db = mDbHelper.writableDatabase
            return DbInjector.updateEntity(mParser, db, values, classType, where)
        } catch (e: Exception) {
            TLog.w(throwable = e)
        }
        return 0
    }

    override fun execSql(sql: String) {
        try {
            mDbHelper.writableDatabase.execSQL(sql)
        } catch (e: Exception) {
            TLog.w(throwable = e)
        }
    }

    /**
     * Unlike the other methods, the database is opened outside the try, so an exception from
     * writableDatabase reaches the caller.
     */
    override fun doTransaction(callback: IDbTransactionCallback) {
        val db: SupportSQLiteDatabase? = mDbHelper.writableDatabase
        try {
            db!!.beginTransaction()
            // If the callback returns false or throws, setTransactionSuccessful is skipped and the
            // changes are rolled back when the transaction ends in finally; an exception from the
            // callback is logged, not rethrown.
            if (callback.onTransaction(TransactionDb(db, mParser))) {
                db.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            TLog.w(throwable = e)
        } finally {
            // Ends the transaction only if one is still open and swallows any error from ending
            // it.
            db?.endTransactionSafety()
        }
    }

    /**
     * Returns at once; the job receives this outer database rather than a TransactionDb, and its
     * exceptions are only logged on the executor thread.
     */
    override fun doInQueue(queueExecutor: DbQueueExecutor) {
        sExecutor.submit(Runnable {
            try {
                queueExecutor.onExecute(this@TapDatabase)
            } catch (e: Exception) {
                TLog.w(throwable = e)
            }
        })
    }

    inner class Callback(version: Int) :
        SupportSQLiteOpenHelper.Callback(version) {
        override fun onCreate(db: SupportSQLiteDatabase) {
            if (db == null) {
                return
            }
            // A null createSql list leaves the new database without tables.
            mParser.createSql?.forEach {
                db.execSQL(it)
            }
        }

        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Upgrade SQL is chosen by the old version alone, e.g. moving from 2 to 3 passes 2 to
            // getUpdateSql; a null list runs nothing.
            if (db != null && oldVersion < newVersion) {
                mParser.getUpdateSql(oldVersion)?.forEach {
                    db.execSQL(it)
                }
            }
        }
    }

    /**
     * Calls DbInjector directly on the transaction's database without catching, so any error
     * reaches doTransaction's catch and the transaction is rolled back.
     */
    inner class TransactionDb(
        private val mDb: SupportSQLiteDatabase,
        private val mParser: IDbAnnotationParser
    ) : ITapDatabase {
        /**
         * Refused along with doTransaction and doInQueue, so a callback cannot close the database,
         * nest a transaction or queue work while the transaction is open.
         */
        override fun close() {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }

        override fun insert(entityList: List<Any>, insertType: ITapDatabase.InsertType): Array<Long>? {
            return DbInjector.insertEntity(mParser, mDb, entityList, insertType)
        }

        override fun <T : Any> query(queryParam: QueryParam, classType: Class<T>): List<T>? {
            return DbInjector.getEntity(mParser, classType, mDb, queryParam)
        }

        override fun <T : Any> rawQuery(sql: String, classType: Class<T>): List<T>? {
            return DbInjector.getEntity(mParser, classType, mDb, sql)
        }

        override fun queryContent(queryParam: QueryParam, classType: Class<*>): List<ContentValues>? {
            return DbInjector.getContent(mParser, classType, mDb, queryParam)
        }

        override fun rawQueryContent(sql: String): List<ContentValues>? {
            return DbInjector.getContent(mDb, sql)
        }

        override fun delete(where: String?, classType: Class<*>): Int {
            return DbInjector.deleteEntity(mParser, classType, mDb, where)
        }

        override fun update(values: ContentValues, where: String?, classType: Class<*>): Int {
            return DbInjector.updateEntity(mParser, mDb, values, classType, where)
        }

        override fun execSql(sql: String) {
            mDb.execSQL(sql)
        }

        override fun doTransaction(callback: IDbTransactionCallback) {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }

        override fun doInQueue(queueExecutor: DbQueueExecutor) {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }

    }
}
