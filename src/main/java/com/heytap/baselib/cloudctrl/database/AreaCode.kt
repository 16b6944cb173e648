/*
 * Maps each area code to its config download host; EU, SA and SEA have their own, others share a
 * default.
 */
package com.heytap.baselib.cloudctrl.database

/**
 * 更新域名
 */
fun AreaCode.configUrl(): String = when(this) {
    AreaCode.EU ->  "https://appconf-eu.config-cdn.example"
    AreaCode.SA ->  "https://appconf-in.config-cdn.example"
    AreaCode.SEA ->  "https://appconf-sgp.config-cdn.example"
    else -> "https://appconf.config-download.example"
}
