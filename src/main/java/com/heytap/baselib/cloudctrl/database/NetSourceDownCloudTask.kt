/*
 * Downloads a signed config package from the item's URL into a private temp directory for each
 * process. It checks the package's ECDSA signature and writes the gzip payload to a new temp file.
 * process runs the download and then the check. A failure in either step goes to stat and ends as
 * (false, null). enqueue and execute hand off to a RealExecutor, whose input is always configItem.
 */
package com.heytap.baselib.cloudctrl.database

import android.content.Context
import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem
import com.heytap.baselib.cloudctrl.stat.TaskStat
import com.heytap.baselib.cloudctrl.util.ProcessProperties
import com.heytap.baselib.MD5.md5
import com.heytap.baselib.net.ICloudHttpClient
import com.heytap.baselib.net.IRequest
import app.util.EcdsaVerifier
import okio.buffer
import okio.sink
import okio.source
import java.io.File

class NetSourceDownCloudTask(
    private val context: Context,
    private val client: ICloudHttpClient,
    private val stat: TaskStat? = null,
    private val configItem: UpdateConfigItem,
    private val publicKey: String = "",
) : ICloudStepTask<UpdateConfigItem, NetSourceDownRet> {

    /**
     * The directory name comes from the MD5 of the process name, so each process keeps its own
     * files. A null name is hashed as the empty string.
     */
    private val tempDir by lazy {
        val processName = ProcessProperties.getProcessName(context)
        val cloudTempDirName = "${md5(processName ?: "")}_cloud_temp"
        context.getDir(cloudTempDirName, Context.MODE_PRIVATE)
    }

    /**
     * Touching tempDir here resolves the lazy directory at construction, and creates it if it is
     * absent.
     */
    init {
        if (!tempDir.exists()) {
            tempDir.mkdir()
        }
    }

    private val logic by lazy { object : RealExecutor<UpdateConfigItem, NetSourceDownRet>(this) {
        override fun getInData(): UpdateConfigItem {
            return configItem
        }
    }}

    override fun configId(): String {
        return "${configItem.id}"
    }

    fun enqueue(callback: Callback<NetSourceDownRet>) {
        logic.enqueue(callback)
    }

    fun execute(): NetSourceDownRet {
        return logic.execute().data
    }

    override fun process(inData: UpdateConfigItem): Result<NetSourceDownRet> {
        // If downloadFile returns a null path, checkAndCopyDB returns (false, null).
        val (isDBValid, tempDBFile) = checkAndCopyDB(downloadFile())
        return Result(NetSourceDownRet(isDBValid, tempDBFile, configItem))
    }

    private fun downloadFile(): String? {
        try {
            val url = configItem.url
            if (url != null) {
                // Step 0 marks the download and step 1 marks verification, so stat can show which
                // stage failed.
                stat?.setTaskStep(0)
                val request = IRequest.Builder().url(url).build()
                val response = client.sendRequest(request)
                if (response.isSuccess) {
                    // The timestamp and config id keep file names apart across repeated downloads.
                    val path = tempDir.toString() + File.separator + "temp_file_" + System.currentTimeMillis() + "_${configItem.id}.gz"
                    val sink = File(path).sink().buffer()
                    // A null body leaves an empty file. Reading its header then throws, and that
                    // turns into (false, null).
                    response.body()?.let { sink.write(it) }
                    sink.flush()
                    sink.close()
                    return path
                }
            }
        } catch (e: Exception) {
            stat?.onException(e)
        }
        return null
    }

    /**
     * Header read in order: version int, date long, signature length int, signature, then
     * everything left is the gzip payload.
     */
    private fun checkAndCopyDB(path: String?): Pair<Boolean, String?> {
        try {
            path?.let {
                stat?.setTaskStep(1)
                val file = File(it)
                val source = file.source().buffer()
                // 原始的版本
                val scriptVersion = source.readInt()
                // 生成时间
                val date = source.readLong()
                // 签名长度
                val signLength = source.readInt()
                // 签名
                val signature = source.readByteArray(signLength.toLong())
                // gzip 数据
                val zipData = source.readByteArray()
                source.close()
                // The signature is checked against zipData only. If it fails, no temp DB file is
                // written.
                if (!EcdsaVerifier.verifySignature(zipData, signature, publicKey)) {
                    return Pair(false, null)
                }
                // The date read from the header becomes part of the output file name.
                val tempDbPath = tempDir.toString() + File.separator + "temp_db_" + System.currentTimeMillis() + "_$date.gz"
                val writeFile = File(tempDbPath)
                val writeSink = writeFile.sink().buffer()
                writeSink.write(zipData)
                writeSink.flush()
                writeSink.close()
                // The downloaded file is deleted only after the payload has been fully written
                // out.
                file.delete()
                return Pair(true, tempDbPath)
            }
        } catch (e: Exception) {
            // A header shorter than expected, or a signLength past the end of the file, throws and
            // ends up here.
            stat?.onException(e)
        }
        return Pair(false, null)
    }
}
