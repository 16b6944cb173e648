package com.heytap.baselib.cloudctrl.interface_

/**
 * Rewrites the filters of a query (entity field names to column keys).
 */
interface QueryConverter<F, T> {
    fun convertQuery(value: F): T
}
