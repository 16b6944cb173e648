package com.app.common.util

/**
 * Clock of the ext-DNS client.
 */
object AppUtil {
    /** Wall-clock time in milliseconds. */
    fun currentTime(): Long = System.currentTimeMillis()
}
