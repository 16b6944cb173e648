package app.common.component

/**
 * Retry policy of the SDK's requests (HeyCenter component): how often a host may be retried,
 * and the outcome of a request to one of its IPs.
 */
interface RetryComponent {
    fun getMaxRetries(host: String): Int

    fun reportFailure(host: String, ip: String, markAsSuccess: Boolean, cause: String)
}
