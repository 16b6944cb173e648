/*
 * Queues a Runnable for the main thread through one shared MainThreadHandler.
 */
package com.heytap.baselib.utils

object MainThreadRunner {
    @JvmField
    val mainHandler = MainThreadHandler()

    fun run(runnable: Runnable) {
        mainHandler.obtainMessage(0, runnable).sendToTarget()
    }
}
