package com.heytap.baselib.cloudctrl.device

import android.os.Build

/**
 * Conditions a config module is matched against on the server; their text (toString) keys the
 * local database names.
 */
data class MatchConditions(
    val processName: String,
    val regionCode: String,
    val package_name: String,
    val version_code: Int,
    val build_number: String,
    val channel_id: String,
    val platform_brand: String = Build.BRAND ?: "",
    val platform_android_version: Int = Build.VERSION.SDK_INT,
    val model: String = Build.MODEL ?: "",
    val customRomVersion: Int = 0
) {
    val platform_os_version: String
        get() = customRomVersion.toString()
}
