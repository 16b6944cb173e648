package app.dns.serverhost

import httpdns.config.DnsEnv

/**
 * Supplies the environment-specific domain taken from the error-code source on each call.
 */
internal class EnvDomainSupplier(private val env: DnsEnv) : () -> String {
    override fun invoke() = NetConfig.errorCodes.envDomain(env)
}
