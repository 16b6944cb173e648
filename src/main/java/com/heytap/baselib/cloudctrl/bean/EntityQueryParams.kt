package com.heytap.baselib.cloudctrl.bean

/**
 * Filters of one service-method call (column key to value) and the value returned when nothing
 * matches.
 */
class EntityQueryParams {
    val queryMap: MutableMap<String, String> = LinkedHashMap()
    var defaultValue: Any? = null
}
