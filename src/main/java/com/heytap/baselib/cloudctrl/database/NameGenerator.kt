/*
 * Builds and parses the names of cached config database files, which take the form
 * "productId@paramsMd5_version". It also holds regex checks over such names, picks the checkUpdate
 * URL for the test or a regional environment, and reads static fields from a test environment
 * class by reflection. A name built by databaseName can be split back into its id and version by
 * parseDBName.
 */
package com.heytap.baselib.cloudctrl.database

import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem
import com.heytap.baselib.cloudctrl.device.MatchConditions
import com.heytap.baselib.MD5.md5
import com.heytap.env.TestEnv

val testEnv by lazy {
    Class.forName("com.heytap.env.TestEnv")
}

/**
 * Reads a static field, since get is given null. Any exception, such as a missing class or field,
 * gives "", and a null field value also gives "".
 */
fun envFieldValue(fieldName: String): String? {
    return try {
        val field = testEnv.getDeclaredField(fieldName)
        field?.let {
            it.isAccessible = true
            it.get(null)?.toString() ?: ""
        }
    } catch (e: Exception) {
        ""
    }
}

fun cloudConfigUrl(isTest: Boolean, areaCode: AreaCode = AreaCode.CN): String {
    return if (isTest) {
        "${TestEnv.cloudConfigUrl()}/checkUpdate"
    } else {
        "${areaCode.configUrl()}/checkUpdate"
    }
}

fun UpdateConfigItem.databaseName(paramsMd5: String): String {
    return databaseName(id ?: 0, version ?: 0, paramsMd5)
}

/**
 * Puts the process name's hash code in front of the MD5 of toString(). matchProduct looks for that
 * hash code right after "productId-".
 */
fun MatchConditions.genMD5(): String {
    return "${processName.hashCode()}${md5(this.toString())}"
}

/**
 * For example, productId 12, paramsMd5 "ab" and version 3 give "12@ab_3".
 */
fun databaseName(productId: Long, version: Int, paramsMd5: String): String {
    return "$productId@${paramsMd5}_$version"
}

fun String.matchModule(paramsMd5: String): Boolean {
    return "^\\d+@${paramsMd5}+_\\d+\$".toRegex().containsMatchIn(this)
}

fun String.matchProduct(productId: Long, processName: String): Boolean {
    return "^\\d+@$productId-${processName.hashCode()}\\w+_\\d+\$".toRegex().containsMatchIn(this)
}

val DB_FILE_MATCH_REGEX = "^\\d+@\\d+-\\w+_\\d+\$".toRegex()

/**
 * For "12@ab_3", splitting on "_" gives "12@ab" and "3", so the result is (12, 3). This expects no
 * underscore inside the middle part.
 */
fun String.parseDBName(): Pair<Long, Int> {
    val split = split("_")
    return Pair(split[0].split("@")[0].toLong(), split[1].toInt())
}

const val CODE_SUCCESS = 200
