package com.heytap.baselib.cloudctrl.anotation

/**
 * 为了限制设置给API的值
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Key(
    val moduleId: Long = 0,
    val nonull: Boolean = false
)
