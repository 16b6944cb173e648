/*
 * Runs a Runnable carried in message.obj on the main looper. Other messages are ignored, and any
 * Exception thrown is logged rather than rethrown.
 */
package com.heytap.baselib.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

class MainThreadHandler : Handler(Looper.getMainLooper()) {
    override fun handleMessage(message: Message) {
        (message?.obj as? Runnable)?.run {
            try {
                run()
            } catch (e: Exception) {
                TLog.w(throwable = e)
            }
        }
    }
}
