package httpdns.config

/**
 * Server environment and region of the HTTP DNS.
 */
class DnsEnv(val env: Environment, val region: String) {
    val isDebug: Boolean
        get() = env.isDebug()

    val isTest: Boolean
        get() = env == Environment.TEST

    fun region(): String = region

    /** The ext DNS needs a region. */
    fun isEnabled(): Boolean = region.isNotEmpty()

    override fun toString(): String = "DnsEnv(env=$env, region=$region)"
}
