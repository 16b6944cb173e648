package com.heytap.baselib.cloudctrl.database

/**
 * Server areas: China, Europe, South Asia, South-East Asia; each has its own config host (configUrl in AreaCode.kt).
 */
enum class AreaCode {
    CN, EU, SA, SEA
}
