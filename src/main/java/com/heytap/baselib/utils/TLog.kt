/*
 * Logs throwables at warning level under the fixed TLog tag.
 */
package com.heytap.baselib.utils

import android.util.Log

object TLog {
    private const val TAG = "TLog"

    fun w(throwable: Throwable) {
        Log.w(TAG, throwable)
    }
}
