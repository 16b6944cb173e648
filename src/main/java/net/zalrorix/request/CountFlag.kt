/*
 * Mutable holder pairing an integer count with a flag that defaults to false.
 */
package net.zalrorix.request

class CountFlag(var count: Int, var flag: Boolean = false)
