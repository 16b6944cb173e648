package com.heytap.baselib.cloudctrl.util

import android.content.Context
import app.deviceid.ProcessInfo

/**
 * Name of the current process, which keys the config preferences, temp dir and match conditions.
 */
object ProcessProperties {
    fun getProcessName(context: Context): String? = ProcessInfo(context, null, "").processName
}
