/*
 * isDebug is true for TEST and DEV and false for RELEASE.
 */
package httpdns.config

fun Environment.isDebug() = this == Environment.TEST || this == Environment.DEV
