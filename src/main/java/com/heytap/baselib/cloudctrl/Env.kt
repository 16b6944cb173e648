/*
 * Server environments. TEST and DEV count as debug.
 */
package com.heytap.baselib.cloudctrl

/**服务器环境*/
enum class Env {
    RELEASE,
    TEST,
    DEV
}
