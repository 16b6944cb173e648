/*
 * Finds the current process's name once, by matching its pid in the running-process list, and
 * builds a per-process preferences name from it. prefName calls getProcessFlag, which reads the
 * lazy processName, so the first read of either one runs the lookup. A failed or unmatched lookup
 * leaves the name null, and prefName then has no flag suffix.
 */
package app.deviceid

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.common.Logger
import app.util.NullDefaults
import app.util.TimeUtil as TimeUtils

class ProcessInfo(
    val appContext: Context,
    val logger: Logger?,
    appIdSuffix: String
) {
    private val logTag = "properties"
    private val prefKey = "pref_net_okhttp_v2"
    val prefName: String by lazy {
        // getProcessFlag runs twice here. For example, suffix "_a" and process "com.x:push" give
        // "pref_net_okhttp_v2_a_push".
        if (getProcessFlag() != null) {
            prefKey + appIdSuffix + "_" + getProcessFlag()
        } else {
            prefKey + appIdSuffix
        }
    }
    val processName: String? by lazy {
        val name = lookupProcessName(appContext)
        logger?.info(logTag, "buildProperties process($name)")
        name
    }

    // Part of the process name after the first ':', with ':' replaced by '_'
    fun getProcessFlag(): String? {
        // A null name maps to 0, so it gives no flag, just as a name with no ':' does. For
        // example, "app:x:y" gives "x_y".
        val idx = NullDefaults.intOrZero(processName?.indexOf(":"))
        var name: String? = null
        if (idx > 0) {
            name = processName!!.substring(idx + 1).replace(Regex(":"), "_")
            logger?.info(logTag, "buildProperties processFlag ($name)")
        }
        return name
    }

    private fun lookupProcessName(context: Context): String? {
        val startTime = System.currentTimeMillis()
        return try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var processName: String? = null
            val infos = am.getRunningAppProcesses()
            if (infos == null) {
                logger?.log(logTag, "getProcessName cost:" + (TimeUtils.currentTimeMillis() - startTime) + " ms")
                return null
            }
            val myPid = Process.myPid()
            // Stops at the first matching pid; if no entry matches, the name stays null.
            for (info in infos) {
                if (info.pid == myPid) {
                    processName = info.processName
                    break
                }
            }
            logger?.log(logTag, "getProcessName cost:" + (TimeUtils.currentTimeMillis() - startTime) + " ms")
            processName
        } catch (e: Throwable) {
            logger?.log(logTag, "getProcessName cost:" + (TimeUtils.currentTimeMillis() - startTime) + " ms")
            null
        }
    }
}
