/*
 * Declares the controller's operations for config interfaces, init callbacks and update checks.
 */
package com.heytap.baselib.cloudctrl

import com.heytap.baselib.cloudctrl.observable.Observable

/**云控通用配置入口*/
interface CCfit{
    infix fun <T> load(clazz: Class<T>): Observable<T>
    infix fun addOnInitialized(callback: () -> Unit)
    infix fun <T> create(clazz: Class<T>): T
    fun hasInited(): Boolean
    fun checkUpdate(): Boolean

}
