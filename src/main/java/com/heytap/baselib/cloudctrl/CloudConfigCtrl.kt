package com.heytap.baselib.cloudctrl

/**
 * 是否为调试的环境
 */
fun Env.isDebug() = this == Env.DEV || this == Env.TEST
