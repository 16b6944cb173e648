package com.heytap.baselib.cloudctrl.anotation

/**
 * The parameter's value is returned when the query finds no entity.
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Default
