package app.util

import java.util.Date

/**
 * Clock of the network SDK: epoch milliseconds, and the same as readable local time for logs.
 */
object TimeUtil {
    fun now(): Long = System.currentTimeMillis()

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun nowFormatted(): String = DateFormatFactory().format(Date(now()))
}
