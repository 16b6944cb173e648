package com.heytap.baselib.cloudctrl.impl

/**
 * Entities of one service-method call.
 */
interface IDataSource<T> {
    fun queryEntities(): List<T>?
}
