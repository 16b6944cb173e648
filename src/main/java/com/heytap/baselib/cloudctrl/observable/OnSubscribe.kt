/*
 * A fun interface, so a lambda can implement call, which receives a consumer of T.
 */
package com.heytap.baselib.cloudctrl.observable

fun interface OnSubscribe<T> {
    fun call(onValue: (T) -> Unit)
}
