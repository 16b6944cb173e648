package net.zalrorix.api

/**
 * Tells whether a host is handled by the app itself (and so kept off the ext DNS).
 */
interface HostChecker {
    fun matches(host: String): Boolean
}
