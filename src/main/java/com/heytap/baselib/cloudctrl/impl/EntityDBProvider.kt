/*
 * Serves cloud-config entities for one module from a local TapDatabase whose file name comes from
 * the module id, a version stored in SharedPreferences and an md5 string. The database is opened
 * in the constructor when its file already exists, and it can be replaced later by onModuleChanged
 * or by ensureDatabase before each query. Queries turn the key/value query map into an equality
 * selection over "dataN" columns and copy rows into new CoreEntity objects. The db and moduleName
 * fields are shared state, and every reopen assigns db inside synchronized(this).
 */
package com.heytap.baselib.cloudctrl.impl

import android.content.Context
import android.content.SharedPreferences
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.EntityQueryParams
import com.heytap.baselib.cloudctrl.database.databaseName
import com.heytap.baselib.cloudctrl.interface_.EntityProvider
import com.heytap.baselib.database.DbConfig
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.param.QueryParam

/**
 * The SharedPreferences supply the stored version for this module, which is part of the database
 * file name.
 */
class EntityDBProvider(private val context: Context, private val module: Long, private val mode: Int, private var md5: String, private val sp: SharedPreferences) :
        EntityProvider<CoreEntity> {

    /**
     * Stays null until a database file exists on disk, and queries return empty lists while it is
     * null.
     */
    private var db: TapDatabase? = null

    private var moduleName: String = databaseName()

    init {
        // A module with no downloaded file yet leaves db null here, and ensureDatabase retries the
        // open on the next query.
        if (db == null && moduleName.isNotEmpty() && context.getDatabasePath(moduleName)?.exists() == true) {
            synchronized(this) {
                if (db == null) {
                    db = TapDatabase(context, DbConfig(
                            moduleName, 1, arrayOf(CoreEntity::class.java))
                    )
                }
            }
        }
    }

    override fun configId(): Long = module

    override fun hasInit(): Boolean {
        // Reports false if the file was deleted after opening, even though a TapDatabase object is
        // still held.
        return db != null && context.getDatabasePath(moduleName)?.exists() == true
    }

    override fun onModuleChanged(module: Long, mode: Int, moduleName: String) {
        // Changes for other modules are ignored, and so is a name whose file is not on disk, so
        // the current database stays in use.
        if (this.module == module
            && context.getDatabasePath(moduleName)?.exists() == true
        ) {
            this.moduleName = moduleName
            synchronized(this) {
                db = TapDatabase(
                    context, DbConfig(moduleName, 1, arrayOf(CoreEntity::class.java))
                )
            }
        }
    }

    private fun buildQueryParam(queryParams: EntityQueryParams): QueryParam {
        // With a null or empty map the default QueryParam is used, with no selection.
        return if (queryParams.queryMap.isNullOrEmpty()) {
            QueryParam()
        } else {
            // Each query key maps to the "data<key>" column.
            QueryParam(
                selection = queryParams.queryMap!!.keys.joinToString(" = ? and ") { "data$it" } + " = ?",
                selectionArgs = queryParams.queryMap!!.values.toTypedArray()
            )
        }
    }

    override fun queryEntities(queryParams: EntityQueryParams): List<CoreEntity> {
        // Must run first, so a file replaced on disk under a new name is picked up before
        // querying.
        ensureDatabase()
        val result = db?.queryContent(buildQueryParam(queryParams), CoreEntity::class.java)
        // A null result also covers a null db, because the safe call above yields null.
        return if (result.isNullOrEmpty()) {
            emptyList()
        } else result.map {
            // The id is always set to 0, and only the twenty data columns are copied, as strings.
            CoreEntity(
                0L,
                data1 = it.getAsString("data1"),
                data2 = it.getAsString("data2"),
                data3 = it.getAsString("data3"),
                data4 = it.getAsString("data4"),
                data5 = it.getAsString("data5"),
                data6 = it.getAsString("data6"),
                data7 = it.getAsString("data7"),
                data8 = it.getAsString("data8"),
                data9 = it.getAsString("data9"),
                data10 = it.getAsString("data10"),
                data11 = it.getAsString("data11"),
                data12 = it.getAsString("data12"),
                data13 = it.getAsString("data13"),
                data14 = it.getAsString("data14"),
                data15 = it.getAsString("data15"),
                data16 = it.getAsString("data16"),
                data17 = it.getAsString("data17"),
                data18 = it.getAsString("data18"),
                data19 = it.getAsString("data19"),
                data20 = it.getAsString("data20")
            )
        }
    }

    private fun queryByEntity(queryParams: EntityQueryParams): List<CoreEntity> {
        val result = db?.query(buildQueryParam(queryParams), CoreEntity::class.java)
        return if (result.isNullOrEmpty()) emptyList() else result
    }

    // Reopens the database when none is open or its file no longer exists.
    private fun ensureDatabase() {
        // The condition is checked again inside the lock, so two threads that both see a missing
        // database open it only once.
        if (db == null || context.getDatabasePath(moduleName)?.exists() == false) {
            val target = databaseName()
            // If the newly computed file is also missing, the current db and moduleName are left
            // unchanged.
            if (context.getDatabasePath(target).exists()) {
                synchronized(this) {
                    if (db == null || context.getDatabasePath(moduleName)?.exists() == false) {
                        moduleName = target
                        db = TapDatabase(context, DbConfig(
                                target, 1, arrayOf(CoreEntity::class.java))
                        )
                    }
                }
            }
        }
    }

    private fun databaseName(): String {
        // The version is read under the module id as a string key, with 0 as the default. For
        // example, module 100 reads key "100".
        return databaseName(module, sp.getInt(module.toString(), 0), md5)
    }
}
