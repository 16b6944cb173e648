package com.heytap.baselib.cloudctrl.anotation

/**
 * The parameter is a map of entity field name to value, each one a filter.
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class QueryMap
