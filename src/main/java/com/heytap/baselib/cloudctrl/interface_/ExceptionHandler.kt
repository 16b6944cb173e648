/*
 * Declares a callback that receives a method name and an unexpected throwable.
 */
package com.heytap.baselib.cloudctrl.interface_

interface ExceptionHandler {
    fun onUnexpectedException(method: String, throwable: Throwable)
}
