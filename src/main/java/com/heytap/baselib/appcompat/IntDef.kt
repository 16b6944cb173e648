package com.heytap.baselib.appcompat

/**
 * Denotes that the annotated element should be a int type from the
 * given set of constants.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.SOURCE)
internal annotation class IntDef(
    val value: IntArray = [],
    val flag: Boolean = false
)
