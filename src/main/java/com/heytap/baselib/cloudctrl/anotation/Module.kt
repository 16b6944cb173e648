package com.heytap.baselib.cloudctrl.anotation

/**
 * Names the config module ([moduleId], [mode]) that a service interface reads.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Module(val moduleId: Long, val mode: Int = 0)
