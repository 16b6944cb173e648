package com.heytap.baselib.cloudctrl.database

/**
 * Result of a step task run with enqueue.
 */
interface Callback<T> {
    fun onResult(result: Result<T>)
    fun onFailure(t: Throwable)
}
