package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.bean.EntityQueryParams
import java.lang.reflect.Method

/**
 * Puts one argument of a service-method call into the query.
 */
abstract class ParameterHandler<T>(val method: Method, val p: Int) {
    abstract fun apply(params: EntityQueryParams, value: T?)

    /** @Default: the value returned when nothing matches. */
    class DefaultValue(method: Method, p: Int) : ParameterHandler<Any>(method, p) {
        override fun apply(params: EntityQueryParams, value: Any?) {
            params.defaultValue = value
        }
    }

    /** @QueryName: filter on [fieldName]; a null argument adds no filter. */
    class QueryName(method: Method, p: Int, private val fieldName: String) : ParameterHandler<Any>(method, p) {
        override fun apply(params: EntityQueryParams, value: Any?) {
            if (value != null) {
                params.queryMap[fieldName] = value.toString()
            }
        }
    }

    /** @QueryMap: one filter per entry; null values are skipped. */
    class QueryMap(method: Method, p: Int) : ParameterHandler<Any>(method, p) {
        override fun apply(params: EntityQueryParams, value: Any?) {
            (value as? Map<*, *>)?.forEach { (k, v) ->
                if (k != null && v != null) {
                    params.queryMap[k.toString()] = v.toString()
                }
            }
        }
    }
}
