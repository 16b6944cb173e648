package com.heytap.baselib.cloudctrl.anotation

/**
 * Binds an entity field to the config column data<[index]>.
 */
@MustBeDocumented
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldIndex(val index: Int)
