package com.heytap.baselib.cloudctrl.anotation

/**
 * The parameter's value filters the entity field [fieldName].
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class QueryName(val fieldName: String)
