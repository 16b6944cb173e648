/*
 * Installs a downloaded gzip-compressed SQLite config database and reports progress to the
 * optional TaskStat as steps 2 to 4. process first decompresses the temporary download into the
 * app's database path, then opens that file read-only to check it, and returns the database name.
 * The isInitializing flag is set when a decompression starts and cleared only after the database
 * opens. execute and enqueue hand the work to a RealExecutor built around this task, which
 * supplies data as its input.
 */
package com.heytap.baselib.cloudctrl.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem
import com.heytap.baselib.cloudctrl.stat.TaskStat
import okio.buffer
import okio.gzip
import okio.sink
import okio.source
import java.io.File
import java.sql.SQLException
import java.util.concurrent.atomic.AtomicBoolean

internal class DatabaseHandleCloudTask(
    private val context: Context,
    private val data: NetSourceDownRet,
    private val stat: TaskStat? = null,
    private val paramMd5: String = "sample"
) : ICloudStepTask<NetSourceDownRet, String> {
    private val isInitializing = AtomicBoolean(false)

    private val configItem: UpdateConfigItem by lazy { data.updateConfig }
    private fun databaseName(): String = configItem.databaseName(paramMd5)

    private val logic by lazy {
        object : RealExecutor<NetSourceDownRet, String>(this) {
            override fun getInData(): NetSourceDownRet = data
        }
    }

    /**
     * 配置生效：解压工作
     */
    private fun decompress(ret: NetSourceDownRet) {
        if (!ret.isDBValid) return
        stat?.setTaskStep(2)
        // Skips writing only when another decompression has already set the flag and the database
        // file exists; that stale download is then discarded.
        if (
            !isInitializing.compareAndSet(false, true)
            && context.getDatabasePath(databaseName()).exists()
        ) {
            val tmpFile = File(ret.tempDBFile)
            if (tmpFile.exists()) {
                tmpFile.delete()
            }
            return
        }
        try {
            val file = context.getDatabasePath(databaseName())
            val target = file.sink().buffer()
            // A null temp path throws inside the try, so the failure is reported through stat
            // rather than propagated.
            ret.tempDBFile!!
                .let { File(it).source().gzip().buffer() }
                .run {
                    target.writeAll(this)
                    target.flush()
                    target.close()
                    close()
                }
            // The compressed temp file is removed only after its contents were fully written.
            File(ret.tempDBFile).delete()
        } catch (e: Exception) {
            stat?.onException(e)
        }
    }

    /**
     * 配置生效：初始化 SQLiteDatabase 工作
     */
    private fun onConfigure(ret: NetSourceDownRet) {
        val file = context.getDatabasePath(databaseName())
        if (file.exists()) {
            stat?.setTaskStep(3)
            try {

                // The file is opened read-only only to check that it is a usable database; step 4
                // is recorded only if it opened.
                file.setWritable(true)

                val db = SQLiteDatabase.openDatabase(
                    file.absolutePath, null,
                    SQLiteDatabase.OPEN_READONLY
                )
                // Clearing the flag here lets the next download decompress again; if opening
                // throws, it stays set.
                isInitializing.set(false)

                if (db.isOpen) {
                    db.close()
                    stat?.setTaskStep(4)
                }
            } catch (e: SQLException) {
                stat?.onException(e)
            }
        }
    }

    override fun configId(): String = configItem.id.toString()

    fun enqueue(callback: Callback<String>) = logic.enqueue(callback)

    /**
     * Returns the database name produced by process.
     */
    fun execute(): String = logic.execute().data

    val sourcePath get() = databaseName()

    override fun process(inData: NetSourceDownRet): Result<String> {
        decompress(inData)
        onConfigure(inData)
        return Result(sourcePath)
    }
}
