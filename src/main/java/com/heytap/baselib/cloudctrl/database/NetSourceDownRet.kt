/*
 * Holds the validity flag, the temp DB path and the source config item.
 */
package com.heytap.baselib.cloudctrl.database

import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem

data class NetSourceDownRet(
    val isDBValid: Boolean = false,
    val tempDBFile: String? = "",
    val updateConfig: UpdateConfigItem
)
